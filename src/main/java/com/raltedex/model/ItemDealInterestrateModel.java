/*
 * Declares an empty model class that has no fields or methods.
 */
package com.raltedex.model;

public class ItemDealInterestrateModel
{
}
