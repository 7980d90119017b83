/*
 * Stand-in for Fresco 0.9.0's NativeMemoryChunk, the device's part: Fresco keeps downloaded bytes
 * in native memory through a library (memchunk) that a JVM host can't load. This one keeps them in
 * a byte array on the Java heap, with the members Fresco calls. The build leaves the AAR's copy out
 * (pom.xml), so this class stands in its place.
 */
package com.facebook.imagepipeline.memory;

import java.io.Closeable;

public class NativeMemoryChunk implements Closeable {

    private final byte[] bytes;

    private boolean closed;

    public NativeMemoryChunk(int size) {
        bytes = new byte[size];
    }

    public NativeMemoryChunk() {
        this(0);
    }

    @Override
    public synchronized void close() {
        // Only sets the flag: read and write still work afterwards, where Fresco throws once a
        // chunk is closed.
        closed = true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public int getSize() {
        return bytes.length;
    }

    /** Writes count bytes of source from sourceOffset at offset, as many as fit; returns how many. */
    public synchronized int write(int offset, byte[] source, int sourceOffset, int count) {
        int n = Math.min(count, bytes.length - offset);
        System.arraycopy(source, sourceOffset, bytes, offset, n);
        return n;
    }

    /** Reads count bytes from offset into target at targetOffset, as many as there are; returns how many. */
    public synchronized int read(int offset, byte[] target, int targetOffset, int count) {
        int n = Math.min(count, bytes.length - offset);
        System.arraycopy(bytes, offset, target, targetOffset, n);
        return n;
    }

    public synchronized byte read(int offset) {
        return bytes[offset];
    }

    /** Copies count bytes from offset here to otherOffset in other, one chunk locked at a time. */
    public void copy(int offset, NativeMemoryChunk other, int otherOffset, int count) {
        byte[] part = new byte[count];
        other.write(otherOffset, part, 0, read(offset, part, 0, count));
    }

    /** There is no native memory: native code that would need an address has no stand-in either. */
    public long getNativePtr() {
        return 0;
    }
}
