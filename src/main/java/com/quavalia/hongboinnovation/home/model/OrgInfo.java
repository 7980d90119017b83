/*
 * Serializable data holder for one organisation, parsed by HomeHandler from the course-describe
 * list reply into the home grid. It holds names, icon, two description fields, bank name, system
 * codes, a status string and created/updated audit fields. Each field has a plain getter and
 * setter, and fastjson's parseArray fills instances through those setters by property name. Fields
 * missing from the JSON stay null, or 0 for the two longs.
 */
package com.quavalia.hongboinnovation.home.model;

import java.io.Serializable;

public class OrgInfo implements Serializable {

    private String name;

    private String bankname;

    private String sysCompanyCode;

    private String icon;

    private String createName;

    private String id;

    private String updateName;

    /**
     * descri and description are separate properties, and nothing here keeps them in step.
     */
    private String descri;

    private String createBy;

    private String updateBy;

    private String sysOrgCode;

    private String bpmStatus;

    /**
     * createDate and updateDate are longs that stay 0 when unset; this class fixes no unit for
     * them.
     */
    private long  createDate;

    private long updateDate;

    private String description;

    /**
     * The accessors do no checking or conversion, so a null or empty value from the server is
     * passed on as it is.
     */
    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }
}
