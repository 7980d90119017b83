/*
 * Describes one question bank: its id, bankname and description, a bpmStatus string, creation and
 * update audit fields, and sysCompanyCode and sysOrgCode. Each accessor only reads or writes its
 * own field. The three update fields are typed Object while their create counterparts are String
 * and long, so any value, including null or a number, is stored as given and a caller must check
 * its type before casting.
 */
package com.quavalia.hongboinnovation.questions.model;

import java.io.Serializable;

public class QuestionBank implements Serializable {
    private String id;
    private String bankname;
    private String description;
    private String createBy;
    private String sysCompanyCode;
    /**
     * Object rather than String, so getUpdateBy hands back whatever was set, without conversion.
     */
    private Object updateBy;
    private String createName;
    private Object updateDate;
    private Object updateName;
    private String sysOrgCode;
    private String bpmStatus;
    /**
     * A primitive long, so an unset value reads as 0 rather than null, whereas the Object
     * updateDate reads as null when unset.
     */
    private long createDate;

    public String getBankname() {
        return bankname;
    }


    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }
}
