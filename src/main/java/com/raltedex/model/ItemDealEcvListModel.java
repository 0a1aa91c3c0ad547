/*
 * Declares an empty model class with no fields or methods.
 */
package com.raltedex.model;

public class ItemDealEcvListModel
{
}
