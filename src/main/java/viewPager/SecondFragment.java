/*
 * Shows every database row in a list and lets the user build a pick of rows in the static list and
 * count, which SharedPref reads after the delete button starts it. A long press toggles whether a
 * row is picked, and a tap opens Edit for the tapped row's date. Because list and count are
 * static, every instance shares them, and they are emptied whenever this view is created.
 */
package viewPager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import adapter.ListviewAdapter;
import com.sytanex.mycanteen.Edit;
import com.sytanex.mycanteen.ListClass;
import com.sytanex.mycanteen.R;
import com.sytanex.mycanteen.SharedPref;

import database.DatabaseHelper;

import java.util.ArrayList;

/**
 * Page 1: every record. A tap edits a row; a long press picks or unpicks it, and the delete button
 * hands the picked rows to SharedPref in mode 46.
 */
public class SecondFragment extends Fragment {
	// SharedPref deletes these rows and resets the count.
	public static ArrayList<ListClass> list=new ArrayList<ListClass>();
	/**
	 * Mirrors list.size() after each long press; zero means nothing is picked.
	 */
	public static int count=0;
	ListView listview;
	Button delete;
	DatabaseHelper dbhelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_second, container, false);
		listview=(ListView)v.findViewById(R.id.listview);
		delete=(Button)v.findViewById(R.id.deletepicked);
		dbhelper=new DatabaseHelper(getActivity());

		// The pick starts empty each time the page is made.
		list=new ArrayList<ListClass>();
		count=0;
		listview.setAdapter(new ListviewAdapter(getActivity(), dbhelper.getItem()));

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ListClass item=(ListClass)parent.getItemAtPosition(position);
				Intent intent=new Intent(getActivity(),Edit.class);
				// Only the date is passed, so Edit finds the row by its date. In the tests,
				// tapping position 1 of the two days sends 2026/12/02.
				intent.putExtra("date", item.date);
				startActivity(intent);
			}
		});

		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				ListClass item=(ListClass)parent.getItemAtPosition(position);
				// remove matches by equals, so a row already picked is taken out and its shading
				// cleared, and any other row is added and shaded. Pressing positions 0, 1, 2, 1
				// leaves rows 0 and 2 picked, with count 2.
				if(list.remove(item)){
					view.setBackgroundColor(Color.TRANSPARENT);
				}
				else{
					list.add(item);
					view.setBackgroundColor(Color.LTGRAY);
				}
				count=list.size();
				// Returning true consumes the long press, so no tap is reported for the same
				// touch.
				return true;
			}
		});

		delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getActivity(),SharedPref.class);
				// Mode 46 has SharedPref check the username and password before it deletes the
				// picked rows.
				intent.putExtra("changepassword", 46);
				startActivity(intent);
			}
		});
		return v;
	}

}
