/*
 * Holds one article record as private fields with a public getter and setter for each, and
 * implements Serializable so instances can go through Java serialization. Every accessor only
 * reads or writes its own field, so nothing is checked, trimmed or converted, and no order of
 * calls is needed. A null String passed to a setter is stored and later returned as null.
 */
package com.quavalia.hongboinnovation.information.model;

import java.io.Serializable;

public class Article implements Serializable {

    /**
     * id is any String, null included; nothing here enforces a format or uniqueness.
     */
    private String id;
    private String sysOrgCode;
    private String sysCompanyCode;
    private String createBy;
    /**
     * createDate and updateDate are primitive longs, so an article whose dates were never set
     * reads 0 for both rather than null.
     */
    private long createDate;
    private String updateBy;
    private String updateName;
    private long updateDate;
    private String createName;
    private String bpmStatus;
    private String articlecat;
    private String title;
    /**
     * udate is a String, unlike the long updateDate, and is stored as given with no parsing, so
     * the two are set and read in different forms.
     */
    private String udate;
    private String content;
    private String author;

    public String getArticlecat() {
        return articlecat;
    }

    public String getAuthor() {
        return author;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getContent() {
        return content;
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

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUdate() {
        return udate;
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

    public void setArticlecat(String articlecat) {
        this.articlecat = articlecat;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUdate(String udate) {
        this.udate = udate;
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
}
