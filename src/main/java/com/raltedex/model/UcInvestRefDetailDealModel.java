/*
 * Declares an empty model class without any fields or methods.
 */
package com.raltedex.model;

public class UcInvestRefDetailDealModel
{
}
