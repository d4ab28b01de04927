/*
 * Inflates and returns the layout for the third premium-feature page; the fragment keeps no state
 * and registers no listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnofen.paramedicquiz.R;

public class GoPremiumThirdFeatureFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_go_premium_third_feature, container, false);
        return view;
    }
}
