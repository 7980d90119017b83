/*
 * A serializable holder for six string fields, one of them a date kept as text. Its getters and
 * setters only read and write the fields, with no checks, copying or defaults, so every field is
 * null until its setter runs.
 */
package com.quavalia.hongboinnovation.mine.entity;

import java.io.Serializable;

public class CourseSign implements Serializable{
    /**
     * Held as a plain String. No date format is parsed or enforced here, so callers decide what
     * text goes in.
     */
    private String signdate;
    private String id;
    private String scid;
    private String coursecatid;
    private String coursesignid;
    private String sid;

    public String getCoursecatid() {
		return coursecatid;
	}

	public String getCoursesignid() {
		return coursesignid;
	}

	public String getId() {
        return id;
    }

    public String getScid() {
        return scid;
    }

    public String getSid() {
        return sid;
    }

    public String getSigndate() {
        return signdate;
    }


	public void setCoursecatid(String coursecatid) {
		this.coursecatid = coursecatid;
	}

	public void setCoursesignid(String coursesignid) {
		this.coursesignid = coursesignid;
	}

	public void setId(String id) {
        this.id = id;
    }

    public void setScid(String scid) {
        this.scid = scid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSigndate(String signdate) {
        this.signdate = signdate;
    }

}
