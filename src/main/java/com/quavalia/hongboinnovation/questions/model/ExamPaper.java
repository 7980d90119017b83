/*
 * Holds the settings of one exam paper: its papername, the int scores multiscore, radioscore and
 * passscore, a timelimit, a String xquestionbank, and creation and update audit fields. Every
 * accessor only reads or writes its own field, so no rule links passscore to the other scores or
 * bounds the timelimit; a caller that compares a result with passscore must supply consistent
 * numbers itself. The audit fields are declared after the methods, so the full field list is split
 * between the top and the bottom of the class.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class ExamPaper implements Serializable {
    private String id;
    private String paperrole;
    /**
     * multiscore and radioscore are separate int values; nothing here derives one from the other
     * or from passscore.
     */
    private int multiscore;
    private int passscore;
    private int radioscore;
    private String papername;
    /**
     * Held as a plain String, not as a QuestionBank object, so no lookup or check happens when it
     * is set.
     */
    private String xquestionbank;
    private int timelimit;

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getId() {
        return id;
    }

    public int getMultiscore() {
        return multiscore;
    }

    public String getPapername() {
        return papername;
    }

    public String getPaperrole() {
        return paperrole;
    }

    public int getPassscore() {
        return passscore;
    }

    public int getRadioscore() {
        return radioscore;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getXquestionbank() {
        return xquestionbank;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMultiscore(int multiscore) {
        this.multiscore = multiscore;
    }

    public void setPapername(String papername) {
        this.papername = papername;
    }

    public void setPaperrole(String paperrole) {
        this.paperrole = paperrole;
    }

    public void setPassscore(int passscore) {
        this.passscore = passscore;
    }

    public void setRadioscore(int radioscore) {
        this.radioscore = radioscore;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setXquestionbank(String xquestionbank) {
        this.xquestionbank = xquestionbank;
    }
    /**
     * These audit fields are part of the same instance state as the fields at the top of the
     * class.
     */
    private String createBy;
    /**
     * Held as a primitive long, so an unset value reads as 0; ExamRecord and ExamScore keep their
     * cdate as a String instead, so the two need conversion before comparison.
     */
    private long createDate;
    private String createName;
    private String updateBy;
    private long updateDate;
    private String updateName;
    private String sysCompanyCode;
    private String sysOrgCode;
}
