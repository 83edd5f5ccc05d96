/*
 * Shows one row per scanned network in a list view. The row text comes from two parallel string
 * lists, and the signal icon comes from the scan result at the same position. The row count is
 * taken from the name list, while getView reads all three lists by the same position, so they must
 * be filled in the same order and kept the same length.
 */
package com.jalnoren.vifihacker.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.vifihacker.R;

import java.util.List;

public class List_Adapter extends BaseAdapter {

    Context context;
    List<String> adlistesi;
    List<String> guvnlkturu;
    private static LayoutInflater layoutInflater=null;
    List<ScanResult> scanResults;
    int sonuc;

    /**
     * Keeps references to the caller's lists, so later changes to those lists show up on the next
     * redraw. The class-wide inflater is replaced with one from this context each time an adapter
     * is built.
     */
    public List_Adapter(Context context,List<String> adlistesi,List<String> guvnlkturu,List<ScanResult> scanResults){

        this.context=context;
        this.adlistesi=adlistesi;
        this.guvnlkturu=guvnlkturu;
        this.scanResults=scanResults;

        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return adlistesi.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than an entry from any of the
        // lists.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old content, so every view below is set again to avoid showing
        // values from the row's earlier position.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.list_adapter,null);
        }

        ImageView imageView=convertView.findViewById(R.id.imageView);
        TextView textView4=convertView.findViewById(R.id.textView4);
        TextView textView5=convertView.findViewById(R.id.textView5);


        // calculateSignalLevel maps the scan result's RSSI onto 0 to 4 for five buckets, and resim
        // turns that bucket into one of five icons.
        int level = WifiManager.calculateSignalLevel(scanResults.get(position).level, 5);
        imageView.setImageResource(resim(level));

        textView4.setText(adlistesi.get(position));
        textView5.setText(guvnlkturu.get(position));

        // The font is loaded from assets on every getView call, so scrolling a long list loads it
        // once per row shown.
        Typeface font = Typeface.createFromAsset(context.getAssets(),"abs.ttf");
        textView4.setTypeface(font);
        textView5.setTypeface(font);


        textView4.setTextColor(context.getResources().getColor(R.color.kirmizi));
        textView5.setTextColor(context.getResources().getColor(R.color.kirmizi));

        return convertView;
    }

    /**
     * Maps levels 0, 1, 2 and 3 to the first four icons. Level 4, and any value outside 0 to 3,
     * falls through to the fifth icon.
     */
    private int resim(int level){

        if(level==0){
            return R.drawable.bir;
        }else if(level==1){
            return R.drawable.iki;
        }else if(level==2){
            return R.drawable.uc;
        }else if(level==3){
            return R.drawable.dort;
        }else{
            return R.drawable.bes;
        }
    }
}
