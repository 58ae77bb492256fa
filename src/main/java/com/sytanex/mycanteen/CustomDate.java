/*
 * Takes the current time once, at construction, as "yyyy/MM/dd hh:mm a" and splits it on spaces
 * into the date, the 12-hour time and the AM/PM marker.
 */
package com.sytanex.mycanteen;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomDate {
	
String []parts;
String string;
	public CustomDate(){
		
		Date d=new Date();
		SimpleDateFormat dateformat=new SimpleDateFormat("yyyy/MM/dd hh:mm a");
		string=dateformat.format(d);
		parts=string.split(" ");
	}
	
	
	public String getDate(){
		
		return parts[0];
	}
	public String getTime(){
		
		return parts[1];
	}
	public String getAmPm(){
		return parts[2];
	}

}
