/*
 * Supplies the first drawer page: onCreateView inflates fragment_newguideapp2017 unattached,
 * because the fragment manager adds the returned view to its container itself.
 */
package app.me.cheat1125.guidedrdriving;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Newguideapp2017 extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newguideapp2017, container, false);
    }
}
