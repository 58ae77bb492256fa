/*
 * Inflates the welcome page and wires its two buttons so each click starts another screen. The
 * fragment keeps no state beyond the button references, and it sets them again whenever the view
 * is made.
 */
package viewPager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytanex.mycanteen.DelMonthly;
import com.sytanex.mycanteen.R;
import com.sytanex.mycanteen.SharedPref;

/**
 * Page 0: starts SharedPref in mode 44 to change the username and password, or DelMonthly to
 * delete a month's records.
 */
public class FirstFragment extends Fragment {
	Button changepassword,delmonthly;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_first, container, false);
		changepassword=(Button)v.findViewById(R.id.changepassword);
		delmonthly=(Button)v.findViewById(R.id.delmonthly);

		changepassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(getActivity(),SharedPref.class);
				// The extra named changepassword carries a mode number. SecondFragment sends 46
				// under the same key, so the value alone tells SharedPref which job to do.
				intent.putExtra("changepassword", 44);
				startActivity(intent);
			}
		});

		delmonthly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),DelMonthly.class));
			}
		});
		return v;
	}

}
