package com.raltedex;

/** The same 身份认证 screen, opened for credit status 1 and 2. */
public class UcCreditInfoActivity extends UcCreditActivity
{
}
