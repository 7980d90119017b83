/*
 * Holds one student's profile fields, most of them free-form strings, including several dates kept
 * as text and two integer amounts. Getters and setters only read and write the matching field,
 * with no validation or conversion. StudentQuestion carries an instance of this class as the
 * student behind an answered question. StudentRecord repeats the same fields and adds classnumber
 * and msg, but nothing here converts between the two types.
 */
package com.quavalia.hongboinnovation.mine.entity;

import java.io.Serializable;

public class StudentInfo implements Serializable{
    private String id;
    private String idcode;
    private String realname;
    private String category;
    private String number;
    private String pminame;
    private String company;
    private String companyaddr;
    private String phone;
    /**
     * email1 and email2 are independent fields. Nothing here requires either one to be set or the
     * two to differ.
     */
    private String email1;
    private String qq;
    /**
     * examdate, bmdate, engdate and birthday are all Strings. No parsing happens here, so sorting
     * or comparing them depends on the text format callers choose.
     */
    private String examdate;
    /**
     * Kept as an int, so an unset cost reads as 0, and a cost of 0 cannot be told apart from a
     * cost that was never set.
     */
    private int cost;
    /**
     * A String state kept next to cost. This class does not link its value to cost, so the two can
     * disagree unless callers update both.
     */
    private String coststate;
    private String examstate;
    /**
     * Like cost, an int that reads as 0 when setDjcost is never called.
     */
    private int djcost;
    private String bmdate;
    private String engdate;
    private String head;
    private String sex;
    private String person1;
    private String email2;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public String getBmdate() {
        return bmdate;
    }

    public String getCategory() {
        return category;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyaddr() {
        return companyaddr;
    }

    public int getCost() {
        return cost;
    }

    public String getCoststate() {
        return coststate;
    }

    public int getDjcost() {
        return djcost;
    }

    public String getEmail1() {
        return email1;
    }

    public String getEmail2() {
        return email2;
    }

    public String getEngdate() {
        return engdate;
    }

    public String getExamdate() {
        return examdate;
    }

    public String getExamstate() {
        return examstate;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getIdcode() {
        return idcode;
    }

    public String getNumber() {
        return number;
    }

    public String getPerson1() {
        return person1;
    }

    public String getPhone() {
        return phone;
    }

    public String getPminame() {
        return pminame;
    }

    public String getQq() {
        return qq;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBmdate(String bmdate) {
        this.bmdate = bmdate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyaddr(String companyaddr) {
        this.companyaddr = companyaddr;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCoststate(String coststate) {
        this.coststate = coststate;
    }

    public void setDjcost(int djcost) {
        this.djcost = djcost;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public void setEngdate(String engdate) {
        this.engdate = engdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public void setExamstate(String examstate) {
        this.examstate = examstate;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPerson1(String person1) {
        this.person1 = person1;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPminame(String pminame) {
        this.pminame = pminame;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
