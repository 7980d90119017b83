/*
 * Records one exam attempt: the ids of the student, the paper and the xquestionbank, the score, a
 * cdate string and a realtime count. Besides the ids it can carry the full ExamPaper and
 * QuestionBank objects. The setters never cross-check an id against its object, so paperid and
 * paperEntity.getId() can disagree unless the caller keeps them in step.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class ExamRecord implements Serializable{
    private String id;
    private String xquestionbankid;
    private String studentid;
    private String paperid;
    private int score;
    /**
     * Kept as a String, unlike the long createDate on ExamPaper, so its format is whatever the
     * caller supplies.
     */
    private String cdate;
    private int realtime;
    /**
     * Null until a caller sets it; reading through it before that throws NullPointerException.
     */
    private QuestionBank xquestionbankEntity;
    private ExamPaper paperEntity;


    public ExamPaper getPaperEntity() {
        return paperEntity;
    }

    public QuestionBank getXquestionbankEntity() {
        return xquestionbankEntity;
    }

    public void setXquestionbankEntity(QuestionBank xquestionbankEntity) {
        this.xquestionbankEntity = xquestionbankEntity;
    }

    public void setPaperEntity(ExamPaper paperEntity) {
        this.paperEntity = paperEntity;
    }

    public String getCdate() {
        return cdate;
    }

    public String getId() {
        return id;
    }

    public String getPaperid() {
        return paperid;
    }

    public int getRealtime() {
        return realtime;
    }

    public int getScore() {
        return score;
    }

    public String getStudentid() {
        return studentid;
    }

    public String getXquestionbankid() {
        return xquestionbankid;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

    public void setRealtime(int realtime) {
        this.realtime = realtime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setXquestionbankid(String xquestionbankid) {
        this.xquestionbankid = xquestionbankid;
    }
}
