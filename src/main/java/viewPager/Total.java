/*
 * Binds nine text views in onCreateView and fills them from DatabaseHelper's sum queries in
 * onResume, which runs after the view exists. Each label is a fixed prefix followed by one sum.
 * The overall lines come from their own queries and are not added up here from the morning and
 * evening values.
 */
package viewPager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytanex.mycanteen.R;

import database.DatabaseHelper;

/**
 * Page 3: the morning, evening and overall sums of rice, egg and meat.
 */
public class Total extends Fragment {
	TextView mtotalrice,etotalrice,totalrice,mtotalegg,etotalegg,totalegg,mtotalmeat,etotalmeat,totalmeat;
	DatabaseHelper dbhelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_total, container, false);
		mtotalrice=(TextView)v.findViewById(R.id.mtotalrice);
		etotalrice=(TextView)v.findViewById(R.id.etotalrice);
		totalrice=(TextView)v.findViewById(R.id.totalrice);
		mtotalegg=(TextView)v.findViewById(R.id.mtotalegg);
		etotalegg=(TextView)v.findViewById(R.id.etotalegg);
		totalegg=(TextView)v.findViewById(R.id.totalegg);
		mtotalmeat=(TextView)v.findViewById(R.id.mtotalmeat);
		etotalmeat=(TextView)v.findViewById(R.id.etotalmeat);
		totalmeat=(TextView)v.findViewById(R.id.totalmeat);
		// The helper is kept for onResume, which queries it each time the page comes back.
		dbhelper=new DatabaseHelper(getActivity());
		return v;
	}

	// The sums are read again on every resume, so counts entered on another screen show up.
	@Override
	public void onResume() {
		super.onResume();
		// With the two test days, morning rice is 5+7=12, evening rice 4+10=14, and the total is
		// 26.
		mtotalrice.setText("Morning rice: "+dbhelper.mtotalrice());
		etotalrice.setText("Evening rice: "+dbhelper.etotalrice());
		totalrice.setText("Total rice: "+dbhelper.totalrice());
		mtotalegg.setText("Morning egg: "+dbhelper.mtotalegg());
		etotalegg.setText("Evening egg: "+dbhelper.etotalegg());
		totalegg.setText("Total egg: "+dbhelper.totalegg());
		mtotalmeat.setText("Morning meat: "+dbhelper.mtotalmeat());
		etotalmeat.setText("Evening meat: "+dbhelper.etotalmeat());
		totalmeat.setText("Total meat: "+dbhelper.totalmeat());
	}

}
