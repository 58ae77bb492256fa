/*
 * Keeps food records in the SQLite table foodlist: one date text column and six integer count
 * columns, with rows found, updated and deleted by matching the date. Callers insert rows, look
 * them up by date, update them by date, read column sums and delete by lists of records; every
 * operation goes through getWritableDatabase. The table is created in the constructor rather than
 * in onCreate, so building any instance makes sure the table exists. The two delete methods report
 * how many records they handled through a Toast on the constructor's context.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.widget.Toast;

import com.sytanex.mycanteen.ListClass;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	static String name="canteen";
	/**
	 * Schema version; onUpgrade does nothing, so raising this number changes no table.
	 */
	static int version=1;
	String sql="CREATE TABLE if not exists `foodlist` (`date` TEXT,`mrice` INTEGER,`megg` INTEGER,`mmeat` INTEGER,`erice` INTEGER,`eegg` INTEGER,`emeat` INTEGER)";
	Context context;
	public DatabaseHelper(Context context){
		super(context,name,null,version);
		// "if not exists" lets this run on every construction, and it is what creates the table,
		// since onCreate is empty.
		getWritableDatabase().execSQL(sql);
		// Stored after the table is created; delMultiple and delMonthly need it for their Toasts.
		this.context=context;
		}
	
	public void insert(ContentValues cv){
	// The " " null-column name only matters when cv is empty, letting SQLite insert a row of
	// NULLs.
	getWritableDatabase().insert("foodlist"," ", cv);
	}
	/**
	 * Counts the rows whose date equals this text exactly, so 0 means the date has no record yet.
	 */
	public int getLastItem(String date) {
		String sql="select count(date) from foodlist where date=?";
		SQLiteStatement stm=getWritableDatabase().compileStatement(sql);
		stm.bindString(1, String.valueOf(date));
		long l=stm.simpleQueryForLong();
		return (int) l;
	}
	public void updateEvening(String dater,ContentValues cv){
		// Changes only the columns put in cv, in every row with this date; editTotal runs the same
		// update.
		getWritableDatabase().update("foodlist", cv, "date=?", new String[]{String.valueOf(dater)});	
	}
	public ListClass getSingleItem(String date){
		 String sql = "select * from foodlist" + " where date=?";
		 Cursor c=getWritableDatabase().rawQuery(sql, new String[]{String.valueOf(date)});
		 ListClass singleItem=new ListClass();
		 // If several rows share the date, each pass overwrites the fields, so the last row read
		 // wins; if none match, the new ListClass is returned unfilled.
		 while(c.moveToNext()){
			 
			 singleItem.date=c.getString(c.getColumnIndex("date"));
			 singleItem.erice=c.getInt(c.getColumnIndex("erice"));
			 singleItem.eegg=c.getInt(c.getColumnIndex("eegg"));
			 singleItem.emeat=c.getInt(c.getColumnIndex("emeat"));
			 singleItem.mrice=c.getInt(c.getColumnIndex("mrice"));
			 singleItem.megg=c.getInt(c.getColumnIndex("megg"));
			 singleItem.mmeat=c.getInt(c.getColumnIndex("mmeat"));
			  
		 }
		 c.close();
		 return singleItem;
	}
	public ArrayList <ListClass>getItem(){
		 String sql = "select * from foodlist";
		 Cursor c=getWritableDatabase().rawQuery(sql, null);
		 // Rows are copied in cursor order into new ListClass objects; an empty table gives an
		 // empty list.
		 ArrayList<ListClass> list= new ArrayList<ListClass>();
		 while(c.moveToNext()){
			 ListClass item= new ListClass();
			 item.date=c.getString(c.getColumnIndex("date"));
			 item.mrice=c.getInt(c.getColumnIndex("mrice"));
			 item.megg=c.getInt(c.getColumnIndex("megg"));
			 item.mmeat=c.getInt(c.getColumnIndex("mmeat"));
			 item.erice=c.getInt(c.getColumnIndex("erice"));
			 item.eegg=c.getInt(c.getColumnIndex("eegg"));
			 item.emeat=c.getInt(c.getColumnIndex("emeat"));
			 list.add(item);
		 }
		 c.close();
		return list;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	public int mtotalrice(){
		String sql="select sum(mrice) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int etotalrice(){
		String sql="select sum(erice) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int totalrice(){
		// The sum is taken per row, so a row where either column is NULL adds nothing, unlike
		// adding mtotalrice and etotalrice.
		String sql="select sum(mrice+erice) as field from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int mtotalegg(){
		String sql="select sum(megg) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int etotalegg(){
		String sql="select sum(eegg) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int totalegg(){
		String sql="select sum(megg+eegg) as field from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int mtotalmeat(){
		String sql="select sum(mmeat) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int etotalmeat(){
		String sql="select sum(emeat) from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public int totalmeat(){
		String sql="select sum(mmeat+emeat)  from foodlist";
		SQLiteStatement stm = getWritableDatabase().compileStatement(sql);
		long l = stm.simpleQueryForLong();
		return (int)l;
	}
	public void editTotal(String date, ContentValues cv) {
		getWritableDatabase().update("foodlist", cv, "date=?", new String[]{String.valueOf(date)});
		
	}
public void delMultiple(ArrayList<ListClass> list){
		
		int delcount=0;
		// Each entry deletes all rows with its date, and delcount counts entries, not rows:
		// entries dated A, A, B report "3 records deleted" although the second A removes nothing.
		for(int i=0;i<list.size();i++){
			
			ListClass deletee=list.get(i);
			delcount++;
			String date=deletee.date;
			getWritableDatabase().delete("foodlist", "date=?", new String[]{String.valueOf(date)});
		}
		Toast.makeText(context, delcount+" records deleted", Toast.LENGTH_SHORT).show();
		
	}
       public void delMonthly(String month, ArrayList<ListClass> list) {
		int delcount=0;
		for(int i=0;i<list.size();i++){
			ListClass deletee=list.get(i);
			String date=deletee.date;
			// rebuild the first two "/"-separated parts of the date and compare them with month
			String parts[]=date.split("/");
			String year=parts[0];
			String monthOfDate=parts[1];
			String yearMonth=year.concat("/").concat(monthOfDate);
			// For a date x/y/z the key is x/y, so rows are deleted only when month is exactly x/y;
			// delcount counts matched list entries.
			if(yearMonth.equals(month)){
				delcount++;
			getWritableDatabase().delete("foodlist", "date=?", new String[]{date});				
			}
		}
	    // Exactly one of these two Toasts is shown, chosen by whether any entry matched.
	    if(delcount==0){ Toast.makeText(context, "There is no such record", Toast.LENGTH_SHORT).show();}	
	    if(delcount!=0){Toast.makeText(context, delcount+" record/s deleted",Toast.LENGTH_SHORT).show();}								
        }

}
