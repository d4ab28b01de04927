/*
 * Inflates and returns the layout for the second premium-feature page; the fragment keeps no state
 * and registers no listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnofen.paramedicquiz.R;

public class GoPremiumSecondFeatureFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_go_premium_second_feature, container, false);
        return view;
    }
}
