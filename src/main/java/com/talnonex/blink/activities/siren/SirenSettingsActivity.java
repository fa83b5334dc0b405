/*
 * Lets the user set a siren duration for the last used network and open any listed siren's own
 * settings. On each start it fetches the network's sirens, fills the list, and sets a 0–60 slider
 * from the first siren's duration, at 5 seconds per step. Leaving through back or the home button,
 * or tapping a siren, compares the slider with the loaded duration and sends an update only when
 * they differ. The screen closes, or the next one opens, whether that request succeeds, fails or
 * times out. siren_duration holds the loaded value that these paths compare against.
 */
package com.talnonex.blink.activities.siren;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.SirenDurationBody;
import com.talnonex.blink.databinding.ActivitySirenSetttingsBinding;
import com.talnonex.blink.models.Siren;
import com.talnonex.blink.rx.LoggingSubscriber;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SirenSettingsActivity extends Hilt_SirenSettingsActivity {

  /**
   * Log tag passed to every LoggingSubscriber here.
   */
  public static final String TAG = "SirenSettingsActivity";
  /**
   * Intent extra key under which openInnerSirenActivity passes the tapped siren's id as a long.
   */
  public static final String SIREN_ID = "sirenid";
  ActivitySirenSetttingsBinding binding;
  SirenListAdaptor adaptor;
  /**
   * Duration in seconds of the first siren as last loaded, and 0 until then. It is compared with
   * slider progress times 5 to decide whether a save request is needed.
   */
  int siren_duration;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySirenSetttingsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }


    // Each step is 5 seconds, so the slider spans 0 to 300 seconds. Once sirens load, progress 0
    // is pushed up to 1, which gives a 5 second minimum.
    binding.sirenSlider.setMax(60);
    // Placeholder listener: the working one is attached in getAllSirens after data arrives, so
    // moving the slider before then changes no text.
    binding.sirenSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        //Implementation in getAllSirens()
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

  }

  @Override
  protected void onStart() {
    // Runs on every start, so the list and slider are reloaded each time the screen comes back to
    // the front.
    getAllSirens();
    super.onStart();

  }

  /**
   * Fetches the sirens of the last used network on an IO thread and delivers them on the main
   * thread. There it sets up the list adapter, divider, slider position and duration text.
   */
  private void getAllSirens() {
    addSubscription(webService.getSirens(BlinkApp.getApp().getLastNetworkId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LoggingSubscriber<Siren[]>(TAG) {
          @Override
          public void onNext(Siren[] data) {
            adaptor = new SirenListAdaptor(data);
            binding.sirenList.setAdapter(adaptor);
            // Reads the theme's list divider drawable and recycles the TypedArray right after; a
            // null drawable means no dividers are drawn.
            TypedArray a =
                obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            final Drawable divider = a.getDrawable(0);
            a.recycle();
            binding.sirenList.setLayoutManager(new LinearLayoutManager(SirenSettingsActivity.this));
            binding.sirenList.addItemDecoration(new RecyclerView.ItemDecoration() {
              @Override
              public void onDrawOver(Canvas c, RecyclerView parent,
                  RecyclerView.State state) {
                final int left = parent.getPaddingStart();
                final int right = parent.getWidth() - parent.getPaddingEnd();
                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                  final View child = parent.getChildAt(i);
                  final RecyclerView.LayoutParams params =
                      (RecyclerView.LayoutParams) child.getLayoutParams();
                  // The divider sits just below each child, past its bottom margin, and shifts
                  // with the child's translation so it follows item animations.
                  final int top =
                      child.getBottom() + params.bottomMargin + Math
                          .round(ViewCompat.getTranslationY(child));
                  if (divider != null) {
                    final int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                  }
                }
              }
            });
            // The slider shows the first siren's duration
            binding.sirenSlider.setProgress(data[0].duration / 5);
            // The progress set just above rounds down to a 5 second step, so a duration of 62
            // gives progress 12, shown as 60 seconds, while siren_duration keeps 62. The
            // placeholder listener was still attached when that progress was set, so no text was
            // written.
            siren_duration = data[0].duration;
            // Replaces the placeholder listener, so from here each progress change rewrites the
            // duration text. A move to 0 is turned into 1, and that change fires this listener
            // again to write the 5 second text.
            binding.sirenSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
              @Override
              public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (progress == 0) {
                  binding.sirenSlider.setProgress(1);
                } else {
                  // For example, progress 13 gives 65 seconds, shown as 1:05.
                  binding.sirenDurationTextView.setText(
                      getString(R.string.duration) + " " + splitToComponentTimes(progress * 5));
                }
              }

              @Override
              public void onStartTrackingTouch(SeekBar seekBar) {

              }

              @Override
              public void onStopTrackingTouch(SeekBar seekBar) {

              }
            });
            // The earlier setProgress ran before this listener existed, so the text is written
            // explicitly here. A loaded progress of 0 becomes the 5 second minimum.
            if (binding.sirenSlider.getProgress() == 0) {
              binding.sirenSlider.setProgress(1);
              binding.sirenDurationTextView
                  .setText(getString(R.string.duration) + " " + splitToComponentTimes(5));
            } else {
              // Shows the loaded duration as received, which may not be a multiple of 5 even
              // though the slider holds the rounded value.
              binding.sirenDurationTextView
                  .setText(getString(R.string.duration) + " " + splitToComponentTimes(
                      data[0].duration));
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        })
    );

  }

  /**
   * Back does not finish directly; saveSirenSettings decides when the screen closes.
   */
  @Override
  public void onBackPressed() {
    saveSirenSettings();
  }

  /**
   * If the slider's seconds equal the loaded duration, the screen closes at once. Otherwise it
   * shows a saving dialog, posts the new duration for the network with a 5 second timeout, and
   * closes after success or failure alike.
   */
  private void saveSirenSettings() {
    if (siren_duration == binding.sirenSlider.getProgress() * 5) {
      super.onBackPressed();
    } else {
      final ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getString(R.string.saving));
      progressDialog.show();
      addSubscription(
          webService.updateSirens(
                  new SirenDurationBody(binding.sirenSlider.getProgress() * 5),
                  BlinkApp.getApp().getLastNetworkId()
              )
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .timeout(5, TimeUnit.SECONDS)
              .subscribe(new LoggingSubscriber<Siren[]>(TAG) {
                @Override
                public void onNext(Siren[] data) {
                  progressDialog.cancel();
                  super.onNext(data);
                  // Calls the base back behaviour directly, because calling this class's
                  // onBackPressed would re-enter saveSirenSettings.
                  SirenSettingsActivity.super.onBackPressed();
                }

                @Override
                public void onError(Throwable e) {
                  super.onError(e);
                  progressDialog.cancel();
                  SirenSettingsActivity.super.onBackPressed();
                }
              })
      );
    }
  }

  /**
   * Every finish, including those from back or up, plays the slide-down exit animation.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.stay, R.anim.exit_down);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up goes through the same save-then-close path as back.
        saveSirenSettings();
        return false;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Splits seconds into m:ss, with seconds padded to two digits: 65 gives 1:05 and 300 gives 5:00.
   * Hours are taken out but not printed, so 3600 gives 0:00; slider values, at most 300, never
   * reach an hour.
   */
  public static String splitToComponentTimes(int longVal) {
    int hours = longVal / 3600;
    int remainder = longVal - hours * 3600;
    int mins = remainder / 60;
    remainder = remainder - mins * 60;
    int secs = remainder;
    if (secs < 10) {
      return mins + ":" + "0" + secs;
    } else {
      return mins + ":" + secs;
    }
  }

  /**
   * Shows one row per siren from the fetched array. Each row's tap handling uses the activity's
   * slider and siren_duration.
   */
  public class SirenListAdaptor extends RecyclerView.Adapter<SirenListAdaptor.ViewHolder> {

    private Siren[] sirens;

    public SirenListAdaptor(Siren[] sirens) {
      this.sirens = sirens;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_sirenlist_item, parent, false);
      return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      final Siren sirenItem = sirens[position];
      holder.sirenName.setText(sirenItem.name);
      holder.sirenItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // If the slider was changed, the new duration is saved first. The inner siren screen
          // opens after either success or error, with no progress dialog.
          if (siren_duration == binding.sirenSlider.getProgress() * 5) {
            openInnerSirenActivity(sirenItem.id);
          } else {
            addSubscription(
                webService.updateSirens(
                        new SirenDurationBody(binding.sirenSlider.getProgress() * 5),
                        BlinkApp.getApp().getLastNetworkId()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(5, TimeUnit.SECONDS)
                    .subscribe(new LoggingSubscriber<Siren[]>(TAG) {
                      @Override
                      public void onNext(Siren[] data) {
                        super.onNext(data);
                        openInnerSirenActivity(sirenItem.id);
                      }

                      @Override
                      public void onError(Throwable e) {
                        openInnerSirenActivity(sirenItem.id);
                        super.onError(e);
                      }
                    })
            );

          }

        }
      });
      // A low battery, matched case-insensitively, takes precedence over offline status. Every
      // branch sets both text and visibility because recycled holders keep the previous row's
      // state.
      if (sirenItem.battery_state != null
          && sirenItem.battery_state.compareToIgnoreCase("low") == 0) {
        holder.sirenStatus.setVisibility(View.VISIBLE);
        holder.sirenStatus.setText(getString(R.string.replace_caps));
      } else {
        if (sirenItem.status != null &&
            sirenItem.status.compareToIgnoreCase("offline") == 0) {
          holder.sirenStatus.setVisibility(View.VISIBLE);
          holder.sirenStatus.setText(getString(R.string.offline));
        } else {
          holder.sirenStatus.setText("");
          holder.sirenStatus.setVisibility(View.GONE);
        }
      }
      // Sets 16 dp on every side, applied again on each bind.
      setMargins(holder.itemView, 16, 16, 16, 16);
    }

    @Override
    public int getItemCount() {
      return sirens.length;
    }

    /**
     * Converts dp to pixels with the display density and truncates, so 16 dp at density 2.0 gives
     * 32 px. Views whose layout params carry no margins are left unchanged.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
      int left =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, l, getResources()
              .getDisplayMetrics());
      int top =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, t, getResources()
              .getDisplayMetrics());
      int right =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r, getResources()
              .getDisplayMetrics());
      int bottom =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b, getResources()
              .getDisplayMetrics());
      if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.setMargins(left, top, right, bottom);
        v.requestLayout();
      }
    }

    /**
     * Opens the siren detail screen with the id under SIREN_ID and a slide-from-right transition.
     */
    private void openInnerSirenActivity(long id) {
      Intent intent = new Intent(SirenSettingsActivity.this, BlinkSirenInnerActvity.class);
      intent.putExtra(SIREN_ID, id);
      startActivity(intent);
      overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Holds the row's name, status and tappable container views, looked up once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

      TextView sirenName;
      View sirenItem;
      TextView sirenStatus;

      ViewHolder(View itemView) {
        super(itemView);
        sirenName = itemView.findViewById(R.id.item_siren_name);
        sirenItem = itemView.findViewById(R.id.siren_item_View);
        sirenStatus = itemView.findViewById(R.id.status);
      }
    }

  }
}
