/*
 * Serializable data holder for one course: name, category, teacher, address, start and end dates,
 * a numeric status and an id, each with a plain getter and setter. Dates are kept as the strings
 * given, with no parsing or checks here. Being Serializable lets an instance travel in a Bundle or
 * Intent extra.
 */
package com.quavalia.hongboinnovation.home.model;

import java.io.Serializable;

public class CourseInfo implements Serializable {

    private String address;

    private String enddate;

    private String startdate;

    private String coursename;

    /**
     * An int with no meaning fixed by this class; it is 0 until set.
     */
    private int status;

    private String teacher;

    private String coursecat;

    private String id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoursecat() {
        return coursecat;
    }

    public void setCoursecat(String coursecat) {
        this.coursecat = coursecat;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
