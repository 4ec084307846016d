/*
 * Builds a screen that lets the user pick one of 26 numbered lighting effects from a grid and
 * control pause or play, direction, looping, brightness and speed, forwarding each choice to the
 * hosting MainActivity_BLE. onCreateView inflates the layout and binds the views. initData must
 * run after it: it builds the effect names, attaches the adapter and every listener, then restores
 * the saved brightness and speed. Both seek bars share one throttle made of canSend, valueIs100,
 * handler and runnable, so a send on one bar can hold back the other for 200 ms. Slider values are
 * persisted under separate keys so each bar returns to its last position.
 */
package com.home.ledble.fragment.ble.dmxa1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.uitl.SharePersistent;
import com.common.view.toast.bamtoast.BamToast;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleFragment;
import com.ixviria.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ModeFragmentDmxA1 extends LedBleFragment {

	private final static String TAG = "ModeFragmentDmxA1";
	MainActivity_BLE mainActivity;
	GridView gridView;
	LinearLayout llLoop,llPause,llPlay,llReverse,llPositive;
	ImageView ivLoop,ivPause,ivPlay,ivReverse,ivPositive;
	TextView tvLoop;
	SeekBar seekBarBrightNess_sun,seekBarSpeed_sun;
	TextView textViewBrightNess_sun,textViewSpeed_sun;
	View mContentView;
	View linearLayoutTab1;

	private ImageAdapter imageAdapter;
	
	/**
	 * Effect thumbnails in grid order. The array length sets both the grid size and how many names
	 * are generated, and grid position p is sent to the activity as effect p+1.
	 */
	private int [] icon= {
			R.drawable.e001,R.drawable.e002,R.drawable.e003,R.drawable.e004,R.drawable.e005,
			R.drawable.e006,R.drawable.e007,R.drawable.e008,R.drawable.e009,R.drawable.e010,
			R.drawable.e011,R.drawable.e012,R.drawable.e013,R.drawable.e014,R.drawable.e015,
			R.drawable.e016,R.drawable.e017,R.drawable.e018,R.drawable.e019,R.drawable.e020,
			R.drawable.e021,R.drawable.e022,R.drawable.e023,R.drawable.e024,R.drawable.e025,R.drawable.e026
	};
	
	/**
	 * Generic lookup inside the inflated content view so fields can be assigned without casts. It
	 * only works after onCreateView has set mContentView; before that it throws a
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findViewById(int id){
		return (T)mContentView.findViewById(id);
	}
	/**
	 * One display name per icon, filled in initData and read by the adapter at the same index as
	 * icon.
	 */
	private List<String> listName = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContentView = inflater.inflate(R.layout.fragment_mode_dmxa1, container, false);

		gridView =  findViewById(R.id.gridView);
		llLoop =  findViewById(R.id.llLoop);
		ivLoop =  findViewById(R.id.ivLoop);
		tvLoop =  findViewById(R.id.tvLoop);
		
		llPause =  findViewById(R.id.llPause);
		ivPause =  findViewById(R.id.ivPause);
		llPlay =  findViewById(R.id.llPlay);
		ivPlay =  findViewById(R.id.ivPlay);
		
		llReverse =  findViewById(R.id.llReverse);
		ivReverse =  findViewById(R.id.ivReverse);
		llPositive =  findViewById(R.id.llPositive);
		ivPositive =  findViewById(R.id.ivPositive);
		
		seekBarBrightNess_sun =  findViewById(R.id.seekBarBrightNess_sun);
		textViewBrightNess_sun =  findViewById(R.id.textViewBrightNess_sun);
		seekBarSpeed_sun =  findViewById(R.id.seekBarSpeed_sun);
		textViewSpeed_sun =  findViewById(R.id.textViewSpeed_sun);
		
		return mContentView;
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void initData() {
			// The cast assumes the fragment is hosted by MainActivity_BLE; any other host throws
			// ClassCastException.
			mainActivity = (MainActivity_BLE) getActivity();
			// Names are one-based and zero-padded to two digits: i=3 gives the Tab_Effect string
			// followed by "03", and i=12 gives it followed by "12".
			for (int i = 1; i <= icon.length; i++) {
				if(i<=9)
					listName.add(getString(R.string.Tab_Effect)+"0"+i);
				else
					listName.add(getString(R.string.Tab_Effect)+i);
			}

			imageAdapter = new ImageAdapter(getContext());
			gridView.setAdapter(imageAdapter);

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					Log.e(TAG, "ModeDmxA1  :  "+position);
					// Records the tapped cell so the redraw highlights only that cell;
					// notifyDataSetChanged makes getView repaint every visible cell.
					imageAdapter.clearSelection(position);
					imageAdapter.notifyDataSetChanged();
					// Modes are sent one-based, so position 0 sends mode 1.
					mainActivity.setMode(false,false,position+1);
				}
			});
			llLoop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// isLoop true means the loop control is shown unchecked. Tapping it then
					// checks the control and sends mode value 255; tapping again only restores the
					// normal look and sends nothing.
					if(isLoop) {
						ivLoop.setImageResource(R.drawable.loop_dmxa1_check);
						tvLoop.setTextColor(getResources().getColor(R.color.loop_check));
						isLoop = false;
						mainActivity.setMode(false,false,255);
					}else {
						ivLoop.setImageResource(R.drawable.loop_dmxa1_normal);
						tvLoop.setTextColor(getResources().getColor(R.color.loop_normal));
						isLoop = true;
					}
				}
			});
			llPause.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Pause sends 0 and play sends 1, and each click swaps both icons so only one
					// of the pair shows as checked.
					mainActivity.setPause(0);
					ivPause.setImageResource(R.drawable.dmxa1_pause_check);
					ivPlay.setImageResource(R.drawable.dmxa1_play_normal);
				}
			});
			llPlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mainActivity.setPause(1);
					ivPause.setImageResource(R.drawable.dmxa1_pause_normal);
					ivPlay.setImageResource(R.drawable.dmxa1_play_check);
				}
			});
			llReverse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reverse sends direction 1 and positive sends 0; both icons are updated
					// together so only one shows as checked.
					ivReverse.setImageResource(R.drawable.dmxa1_direction_left_check);
					ivPositive.setImageResource(R.drawable.dmxa1_direction_right_normal);
					mainActivity.setDirection(1);
				}
			});
			llPositive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ivReverse.setImageResource(R.drawable.dmxa1_direction_left_normal);
					ivPositive.setImageResource(R.drawable.dmxa1_direction_right_check);
					mainActivity.setDirection(0);
				}
			});
		
		seekBarBrightNess_sun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


				// Skips programmatic changes, such as setProgress during the restore in initData,
				// so restoring neither sends a command nor saves again.
				if(!fromUser){
					return;
				}
				// Clamps the value to at least 1 so zero is never sent, and the saved value stays
				// above 0, which the restore branch uses to tell a saved value from none.
				if(progress==0) {
					progress=1;
				}
				if(progress==100){
					valueIs100 = true;
				}else{
					valueIs100 = false;
				}
				textViewBrightNess_sun.setText(progress+"%");
				
				// Saved on every user move, before throttling, so the stored value is the latest
				// position even when that value is never sent.
				SharePersistent.saveInt(getContext(), "ModeFragmentDmxA1bright", progress);
				if(handler==null) {
					handler = new Handler();
				}
				// Throttle: the value is sent at once, then sends are blocked for 200 ms. While
				// blocked, intermediate values are dropped except 100, which is still sent so
				// reaching the end of the bar is not lost.
				if(canSend){
					Log.e(TAG,"brightNess: "+progress);
					if(mainActivity!=null) {
						if(valueIs100){
							mainActivity.setBrightNess(100, false);
						}else {
							mainActivity.setBrightNess(progress, false);
						}
					}
					// Keeps the value just sent so the delayed task sends the final position only
					// if it changed. For example, 40 is sent and the user drags to 55 within 200
					// ms, so the task sends 55; if the bar is still at 40, nothing more is sent.
					final int sentBright = valueIs100 ? 100 : progress;
					canSend=false;
					runnable = new Runnable() {
						@Override
						public void run() {
							canSend=true;
							// Reads the bar itself, clamped to 1 like the listener, because
							// progress only holds the value from the first send.
							int lastBright = Math.max(1, seekBarBrightNess_sun.getProgress());
							if(valueIs100){
								mainActivity.setBrightNess(100, false);
							}else if(lastBright != sentBright){
								mainActivity.setBrightNess(lastBright, false);
							}
						}
					};
					handler.postDelayed(runnable , 200);
				}else {
					if (valueIs100) {
						mainActivity.setBrightNess(100, false);
					}
				}
			}
		});
		// A stored value of 0 or less counts as nothing saved and falls back to full brightness.
		// setProgress here is not fromUser, so nothing is sent.
		int bright = SharePersistent.getInt(getContext(), "ModeFragmentDmxA1bright");
		if (bright > 0) {
			seekBarBrightNess_sun.setProgress(bright);
			textViewBrightNess_sun.setText(bright+"%");
		} else {
			seekBarBrightNess_sun.setProgress(100);
			textViewBrightNess_sun.setText("100%");
		}

		seekBarSpeed_sun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

				if(!fromUser){
					return;
				}
				if(progress==0) {
					progress=1;
				}
				if(progress==100){
					valueIs100 = true;
				}else{
					valueIs100 = false;
				}
				textViewSpeed_sun.setText(progress+"%");
				
				SharePersistent.saveInt(getContext(), "ModeFragmentDmxA1speed", progress);
				if(handler==null) {
					handler = new Handler();
				}
				// Uses the same throttle as brightness, but the delayed task only reopens sending
				// and resends 100; it does not compare against the bar's final position.
				if(canSend){
					Log.e(TAG,"setSpeed: "+progress);
					if(mainActivity!=null) {
						if(valueIs100){
							mainActivity.setSpeed(100, false);
						}else {
							mainActivity.setSpeed(progress, false);
						}
					}
					canSend=false;
					runnable = new Runnable() {
						@Override
						public void run() {
							canSend=true;
							if(valueIs100){
								mainActivity.setSpeed(100, false);
							}
						}
					};
					handler.postDelayed(runnable , 200);
				}else {
					if (valueIs100) {
						mainActivity.setSpeed(100, false);
					}
				}
			}
		});
		// Speed falls back to 80 when no positive value has been saved.
		int speed = SharePersistent.getInt(getContext(), "ModeFragmentDmxA1speed");
		if (speed > 0) {
			seekBarSpeed_sun.setProgress(speed);
			textViewSpeed_sun.setText(speed+"%");
		} else {
			seekBarSpeed_sun.setProgress(80);
			textViewSpeed_sun.setText("80%");
		}

	}

	@Override
	public void initEvent() {
		
	}
	/**
	 * Listener state. canSend, valueIs100, handler and runnable are shared by both seek bars, so
	 * whichever bar wrote last decides their values.
	 */
	private boolean isLoop = true;
	private boolean canSend = true;
	private boolean valueIs100 = false;
	private Handler handler;
	private Runnable runnable;
	public static void showToast(Context mContext,String text){
		BamToast.showText(mContext, text);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The handler is created lazily on the first user move, so it can still be null here. Only
		// the most recently posted runnable is removed.
		if(handler != null){
			handler.removeCallbacks(runnable);
		}
	}

	/**
	 * Renders one grid cell per icon, showing an image, a name and a highlight border, and reuses
	 * inflated cells through ViewHolder.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context mContext;
		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return icon.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		// 当前选择的位置
		private int selectedPosition = 0;
		// 变换颜色
		public void clearSelection(int position) {
			// Sets the highlighted cell. The selection starts at 0, so the first effect appears
			// selected before any tap.
			selectedPosition = position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder ;
			if(convertView == null){
				convertView= LayoutInflater.from(mContext).inflate(R.layout.item_mode_dmxa1,parent,false);
				holder=new ViewHolder();
				holder.itemImg=convertView.findViewById(R.id.gifImv);
				holder.name=convertView.findViewById(R.id.tv_name);
				holder.name.setTag("name"+(position+1));
				holder.llGifIVBoder=convertView.findViewById(R.id.llGifIVBoder);
				convertView.setTag(holder);
			}else{
				holder= (ViewHolder) convertView.getTag();
			}
			// The image is reloaded on every bind because a recycled view may still show another
			// cell's image.
			Glide.with(mContext).load(icon[position]).into(holder.itemImg);
			// Both branches set colour and border visibility explicitly because a recycled view
			// may still carry the previous cell's highlight.
			if(selectedPosition == position){//gridview点击监听，选中为点击的position
				holder.name.setTextColor(getResources().getColor(R.color.tab_color_check_dmxa1));
				holder.llGifIVBoder.setVisibility(View.VISIBLE);
			}else{//未选中
				holder.name.setTextColor(getResources().getColor(R.color.gifmode_textcolor_normal));
				holder.llGifIVBoder.setVisibility(View.GONE);
			}
			holder.name.setText(""+listName.get(position));
			return convertView;
		}
		class ViewHolder{
			GifImageView itemImg;
			TextView name;
			LinearLayout llGifIVBoder;
		}
	}

	private  String[] getTitles(){
		return getResources().getStringArray(R.array.mode_category_array);
	}
}
