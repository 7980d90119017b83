package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

/**
 * A short form of an exam paper with its id, name, bank id, pass score and time limit. It has no
 * audit fields and no per-type scores.
 */
public class PaperSummary implements Serializable {
    private String id;
    private String xquestionbank;
    private String papername;
    private int passscore;
    private int timelimit;

    public String getId() {
        return id;
    }

    public String getPapername() {
        return papername;
    }

    public int getPassscore() {
        return passscore;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public String getXquestionbank() {
        return xquestionbank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPapername(String papername) {
        this.papername = papername;
    }

    public void setPassscore(int passscore) {
        this.passscore = passscore;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setXquestionbank(String xquestionbank) {
        this.xquestionbank = xquestionbank;
    }
}
