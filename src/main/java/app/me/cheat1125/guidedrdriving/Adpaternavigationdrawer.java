/*
 * Builds the rows of the navigation drawer list from three parallel arrays. For each position it
 * inflates the row layout, then fills in the title, the small line of text and the image taken
 * from the same index.
 */
package app.me.cheat1125.guidedrdriving;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Adpaternavigationdrawer extends ArrayAdapter<String> {
    private final Activity context;
    private final Integer[] featureimage;
    private final String[] mediumtext;
    private final String[] smalltext;

    /**
     * The row count comes from mediumt, which is handed to the superclass. smallt and featurei
     * must therefore be at least as long, or getView throws ArrayIndexOutOfBoundsException for the
     * later rows.
     */
    public Adpaternavigationdrawer(Activity context, String[] mediumt, String[] smallt, Integer[] featurei) {
        super(context, R.layout.forlayout_navigationdrawer, mediumt);
        this.context = context;
        this.mediumtext = mediumt;
        this.smalltext = smallt;
        this.featureimage = featurei;
    }

    public View getView(int position, View view, ViewGroup parent) {
        View rowView = this.context.getLayoutInflater().inflate(R.layout.forlayout_navigationdrawer, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.mediumtextid);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.featureimageid);
        TextView textView = (TextView) rowView.findViewById(R.id.smalltextid);
        txtTitle.setText(this.mediumtext[position]);
        imageView.setImageResource(this.featureimage[position]);
        textView.setText(this.smalltext[position]);
        return rowView;
    }
}
