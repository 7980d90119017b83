/*
 * Holds one poster record as private fields with a public getter and setter for each, and
 * implements Serializable for Java serialization. Each accessor only reads or writes its own
 * field, so values are kept exactly as given, null included, and no order of calls matters.
 */
package com.quavalia.hongboinnovation.information.model;

import java.io.Serializable;

public class Poster implements Serializable {

    /**
     * id is any String; nothing here checks its format or uniqueness.
     */
    private String id;
    private String title;
    private String createBy;
    /**
     * createDate is a primitive long that reads 0 when unset, while updateDate is a String that
     * reads null when unset, so callers set and read the two dates in different forms.
     */
    private long createDate;
    private String updateBy;
    private String updateName;
    private String updateDate;
    private String createName;
    private String sysCompanyCode;
    private String sysOrgCode;
    private String bpmStatus;
    /**
     * picture and link are stored as plain Strings with no format check, so any value, empty or
     * null, passes through unchanged.
     */
    private String picture;
    private String link;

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

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateName() {
        return updateName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }
}
