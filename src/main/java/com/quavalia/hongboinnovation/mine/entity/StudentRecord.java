/*
 * Holds a student's profile as a serializable bean, with the same fields as StudentInfo plus
 * classnumber and msg. Each getter and setter reads or writes one field with no checks or
 * conversion, so unset String fields stay null and unset int fields read as 0.
 */
package com.quavalia.hongboinnovation.mine.entity;

import java.io.Serializable;

public class StudentRecord implements Serializable{

	private String id;
	private String number;
    /**
     * This field exists here but not in StudentInfo, so a record filled only from a StudentInfo's
     * fields leaves it null until it is set separately.
     */
    private String classnumber;
	private String head;
	private String sex;

	private String realname;
	private String phone;
    private String qq;
	private String company;
    private String companyaddr;
    /**
     * email1 and email2 are independent fields. Neither is required, and they are not checked
     * against each other.
     */
    private String email1;
    private String email2;
	private String birthday;
	private String idcode;

	private String bmdate;
	/**
	 * An int, as in StudentInfo, so a cost of 0 and a cost never set read the same. This class
	 * does not keep the paired coststate String in step with it.
	 */
	private int cost;
	private String coststate;
	private String person1;
	/**
	 * examdate, bmdate, engdate and birthday are plain Strings. This class does no date parsing or
	 * format checking.
	 */
	private String examdate;
	private String examstate;
	/**
	 * Reads as 0 when setDjcost is never called, the same as in StudentInfo.
	 */
	private int djcost;
    private String engdate;
    private String pminame;
	private String category;
	/** ucode token handed out by student/login */
	private String msg;

    public String getBirthday() {
        return birthday;
    }

    public String getBmdate() {
		return bmdate;
	}

	public String getCategory() {
        return category;
    }

    public String getClassnumber() {
        return classnumber;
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

	public void setClassnumber(String classnumber) {
		this.classnumber = classnumber;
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

    /**
     * Returns the token as stored, or null if setMsg has not run. Nothing here checks the token or
     * expires it.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Replaces any earlier token without checks, and passing null clears it.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

}
