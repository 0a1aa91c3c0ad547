/*
 * Inherits StockFragmentTabDay unchanged; the distinct class gives it its own tag in
 * SDFragmentManager.
 */
package com.raltedex.fragment;

public class StockFragmentTabWeek extends StockFragmentTabDay
{
}
