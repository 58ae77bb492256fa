/*
 * Binds each ListClass record to a row built from listview_layout, showing the date text and six
 * counters turned from int to text. The list given to the constructor backs the adapter through
 * ArrayAdapter, so getItem reads from that list by position. Rows are inflated fresh on each call.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sytanex.mycanteen.ListClass;
import com.sytanex.mycanteen.R;

import java.util.ArrayList;

public class ListviewAdapter extends ArrayAdapter<ListClass>{
	
Context context;

	
	public ListviewAdapter(Context context,ArrayList<ListClass> object){
		super(context, 0, object);
		this.context=context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListClass info=getItem(position);
		View v=LayoutInflater.from(context).inflate(R.layout.listview_layout, null);
		TextView date=(TextView)v.findViewById(R.id.date);
		TextView mrice=(TextView)v.findViewById(R.id.mrice);
		TextView megg=(TextView)v.findViewById(R.id.megg);
		TextView mmeat=(TextView)v.findViewById(R.id.mmeat);
		TextView erice=(TextView)v.findViewById(R.id.erice);
		TextView eegg=(TextView)v.findViewById(R.id.eegg);
		TextView emeat=(TextView)v.findViewById(R.id.emeat);
		
		date.setText(info.date);
		// Integer.toString is needed because setText(int) would treat the number as a string
		// resource id rather than as text to show.
		mrice.setText(Integer.toString(info.mrice));
		megg.setText(Integer.toString(info.megg));
		mmeat.setText(Integer.toString(info.mmeat));
		erice.setText(Integer.toString(info.erice));
		eegg.setText(Integer.toString(info.eegg));
		emeat.setText(Integer.toString(info.emeat));
		
		return v;
		
		
		
	}

	
	
	
}
