/*
 * Declares an empty model class holding no fields or methods.
 */
package com.raltedex.model;

public class UcInvestRefDetailUserLoadIdsModel
{
}
