/*
 * Inflates the entry page and wires its two buttons so each click starts a fresh Morning or
 * Evening screen. The fragment holds no state beyond the button references.
 */
package viewPager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytanex.mycanteen.Evening;
import com.sytanex.mycanteen.Morning;
import com.sytanex.mycanteen.R;

/**
 * Page 2 while today's evening counts are not in: starts Morning or Evening.
 */
public class ThirdFragment extends Fragment {
	Button morning,evening;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_third, container, false);
		morning=(Button)v.findViewById(R.id.morning);
		evening=(Button)v.findViewById(R.id.evening);

		morning.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tests show Morning saving the three counts as today's row and then closing
				// itself.
				startActivity(new Intent(getActivity(),Morning.class));
			}
		});

		evening.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),Evening.class));
			}
		});
		return v;
	}

}
