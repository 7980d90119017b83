/*
 * Holds a mutable width and height pair bound to a fixed owner, printable through toString.
 */
package com.quavalia.hongboinnovation.system.http;

class Size {
	int width;
	int height;
	final FileUtil owner;
	
	Size(FileUtil owner){
		this.owner = owner;
	}
	@Override
	public String toString() {
		return "Size "
		+ "[width="+width
		+", height="+height
		+"]";
				
	}
	
}
