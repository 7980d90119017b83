/*
 * Pairs one score with the Student who earned it, plus an id, a cdate string and a realtime count.
 * Each accessor only reads or writes its own field, and setStudent stores the reference it is
 * given, so later changes to that Student object show through getStudent.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class ExamScore implements Serializable {
    private String id;
    private int score;
    private Student student;
    private String cdate;
    private int realtime;

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public String getCdate() {
        return cdate;
    }

    public String getId() {
        return id;
    }

    public int getRealtime() {
        return realtime;
    }

    public int getScore() {
        return score;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRealtime(int realtime) {
        this.realtime = realtime;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
