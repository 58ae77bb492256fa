/*
 * Holds one day's record: a date, three morning counters and three evening counters.
 */
package com.sytanex.mycanteen;

public class ListClass {
public String date;
public int mrice;
public int megg;
public int mmeat;
public int erice;
public int eegg;
public int emeat;

}
