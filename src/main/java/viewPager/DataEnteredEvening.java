package viewPager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytanex.mycanteen.R;

/**
 * Page 2 once today's evening counts are in: tells the user that today's data has been entered.
 */
public class DataEnteredEvening extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_data_entered_evening, container, false);
	}

}
