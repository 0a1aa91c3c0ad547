/*
 * Data holder for a user centre response, with counts and a status as ints and money, profile and
 * account values as strings, each behind a matching getter and setter pair. No member derives or
 * checks another, so a value and its formatted twin must both be set by whoever fills the object.
 * Strings that are never set read back as null.
 */
package com.raltedex.model.act;

public class Uc_CenterActModel extends BaseActModel
{
	/**
	 * The int counters and the status default to 0 when never set, so a reader cannot tell a
	 * missing value from a real zero.
	 */
	private int interestrate_count;
	private int credit_status;
	private String credit_show;
	private int voucher_count;

	/**
	 * The explicit null initialisers match the Java default for object fields, so these behave the
	 * same as the strings further down that have no initialiser.
	 */
	private String user_location = null;
	private String user_name = null;
	private String group_name = null;
	/**
	 * Each amount comes as a raw string plus a _format string. The class keeps them apart and
	 * never parses either, so no arithmetic can be done on them here without converting the raw
	 * value first.
	 */
	private String money_format = null;
	private String money = null;
	private String lock_money_format = null;
	private String lock_money = null;
	/**
	 * total_money is stored as given and is not computed from money and lock_money here, so the
	 * three can disagree if they are set from different sources.
	 */
	private String total_money = null;
	private String total_money_format = null;
	private String create_time_format = null;

	private String score;// 累計積分
	private String point;// 集王點
	private String quota;// 已用額度
	private String vip_grade;// 會員等級

	/**
	 * idno and real_name are plain strings with no masking or checks applied in this class.
	 */
	private String idno;

	private String real_name;

	/////// ips
	private String acct_url;
	/**
	 * These values follow the same raw plus _format pairing as the main balances, and each half of
	 * a pair is set on its own.
	 */
	private String ips_acct_no;
	/**
	 * open_ips is held as a String rather than a boolean, so any flag meaning is left to the code
	 * that reads it.
	 */
	private String open_ips;
	private String ips_balance;
	private String ips_lock;
	private String ips_needstl;
	private String ips_balance_format;
	private String ips_lock_format;
	private String ips_needstl_format;

	/**
	 * The getters and setters below only read and write their own field; none of them validate or
	 * convert values.
	 */
	public int getInterestrate_count()
	{
		return interestrate_count;
	}

	public void setInterestrate_count(int interestrate_count)
	{
		this.interestrate_count = interestrate_count;
	}

	public int getCredit_status()
	{
		return credit_status;
	}

	public void setCredit_status(int credit_status)
	{
		this.credit_status = credit_status;
	}

	public String getCredit_show()
	{
		return credit_show;
	}

	public void setCredit_show(String credit_show)
	{
		this.credit_show = credit_show;
	}

	public int getVoucher_count()
	{
		return voucher_count;
	}

	public void setVoucher_count(int voucher_count)
	{
		this.voucher_count = voucher_count;
	}

	public String getScore()
	{
		return score;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public String getPoint()
	{
		return point;
	}

	public void setPoint(String point)
	{
		this.point = point;
	}

	public String getQuota()
	{
		return quota;
	}

	public void setQuota(String quota)
	{
		this.quota = quota;
	}

	public String getVip_grade()
	{
		return vip_grade;
	}

	public void setVip_grade(String vip_grade)
	{
		this.vip_grade = vip_grade;
	}

	public String getUser_location()
	{
		return user_location;
	}

	public void setUser_location(String user_location)
	{
		this.user_location = user_location;
	}

	public String getIdno()
	{
		return idno;
	}

	public void setIdno(String idno)
	{
		this.idno = idno;
	}

	public String getReal_name()
	{
		return real_name;
	}

	public void setReal_name(String real_name)
	{
		this.real_name = real_name;
	}

	public String getAcct_url()
	{
		return acct_url;
	}

	public void setAcct_url(String acct_url)
	{
		this.acct_url = acct_url;
	}

	public String getIps_acct_no()
	{
		return ips_acct_no;
	}

	public void setIps_acct_no(String ips_acct_no)
	{
		this.ips_acct_no = ips_acct_no;
	}

	public String getOpen_ips()
	{
		return open_ips;
	}

	public void setOpen_ips(String open_ips)
	{
		this.open_ips = open_ips;
	}

	public String getIps_balance()
	{
		return ips_balance;
	}

	public void setIps_balance(String ips_balance)
	{
		this.ips_balance = ips_balance;
	}

	public String getIps_lock()
	{
		return ips_lock;
	}

	public void setIps_lock(String ips_lock)
	{
		this.ips_lock = ips_lock;
	}

	public String getIps_needstl()
	{
		return ips_needstl;
	}

	public void setIps_needstl(String ips_needstl)
	{
		this.ips_needstl = ips_needstl;
	}

	public String getIps_balance_format()
	{
		return ips_balance_format;
	}

	public void setIps_balance_format(String ips_balance_format)
	{
		this.ips_balance_format = ips_balance_format;
	}

	public String getIps_lock_format()
	{
		return ips_lock_format;
	}

	public void setIps_lock_format(String ips_lock_format)
	{
		this.ips_lock_format = ips_lock_format;
	}

	public String getIps_needstl_format()
	{
		return ips_needstl_format;
	}

	public void setIps_needstl_format(String ips_needstl_format)
	{
		this.ips_needstl_format = ips_needstl_format;
	}

	public String getUser_name()
	{
		return user_name;
	}

	public void setUser_name(String user_name)
	{
		this.user_name = user_name;
	}

	public String getGroup_name()
	{
		return group_name;
	}

	public void setGroup_name(String group_name)
	{
		this.group_name = group_name;
	}

	public String getMoney_format()
	{
		return money_format;
	}

	public void setMoney_format(String money_format)
	{
		this.money_format = money_format;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public String getLock_money_format()
	{
		return lock_money_format;
	}

	public void setLock_money_format(String lock_money_format)
	{
		this.lock_money_format = lock_money_format;
	}

	public String getLock_money()
	{
		return lock_money;
	}

	public void setLock_money(String lock_money)
	{
		this.lock_money = lock_money;
	}

	public String getTotal_money()
	{
		return total_money;
	}

	public void setTotal_money(String total_money)
	{
		this.total_money = total_money;
	}

	public String getTotal_money_format()
	{
		return total_money_format;
	}

	public void setTotal_money_format(String total_money_format)
	{
		this.total_money_format = total_money_format;
	}

	public String getCreate_time_format()
	{
		return create_time_format;
	}

	public void setCreate_time_format(String create_time_format)
	{
		this.create_time_format = create_time_format;
	}

}
