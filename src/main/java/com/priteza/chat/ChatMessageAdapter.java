/*
 * Turns a list of ChatMessage items into chat rows for a list view. Each row's layout comes from
 * the item's mine and image flags, and may then be swapped for another by its currentnumber value.
 * getView first calls getItemViewType, which returns the type and also copies currentnumber into
 * Awesome_Image, so the two steps must stay in that order. Rows with value 8 start a countdown
 * whose text goes to counterMessage, while the milliseconds left are kept in
 * SkiddoConstants.timerOTP so the count carries over between rows.
 */
package com.priteza.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priteza.R;
import com.priteza.helper.SkiddoConstants;

import java.util.List;

public class ChatMessageAdapter extends ArrayAdapter<ChatMessage> {


    /**
     * View type ids from getItemViewType; they run 0 to 3, matching the count of 4 that
     * getViewTypeCount reports.
     */
    private final static int MY_MESSAGE = 0;
    private final static int OTHER_MESSAGE = 1;
    private final static int MY_IMAGE = 2;
    private final static int OTHER_IMAGE = 3;
    /**
     * Message view of the most recently built value-8 row; each timer tick writes here, whichever
     * timer fires it.
     */
    private TextView counterMessage;

    /**
     * currentnumber of the item last seen by getItemViewType; it starts at 5 and is left unchanged
     * when the item is null.
     */
    private int Awesome_Image = 5;

    /**
     * Static, so one timer reference is shared by every adapter instance; startTimer overwrites it
     * and onFinish cancels or restarts it.
     */
    public static CountDownTimer countDownTimer;

    public int pos;
    Context context;

    int counter = 0;
    /**
     * Delay in milliseconds before resetButton enables a view again.
     */
    long TIME= 1000;

    public ChatMessageAdapter(Context context, List<ChatMessage> messages) {
        // getView does not use this layout; it picks its own for each row.
        super(context, R.layout.chat_user_message, messages);
        // Set to the list size at construction; nothing in this class updates it as the list
        // changes.
        pos=messages.size();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked case: an item with isMine false and isImage true fails all three tests and falls
        // through to OTHER_IMAGE, as does a null item.
        ChatMessage item = getItem(position);
        if(item !=null) {
            // getView calls this method just before it reads the field, so the value it uses
            // matches the row being built.
            Awesome_Image = item.currentnumber;
            if (item.isMine() && !item.isImage()) {
                return MY_MESSAGE;
            } else if (!item.isMine() && !item.isImage()) {
                return OTHER_MESSAGE;
            } else if (item.isMine() && item.isImage()) {
                return MY_IMAGE;
            }
        }
        return OTHER_IMAGE;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; the convertView passed in is never reused, only
        // replaced.
        int viewType = getItemViewType(position);
        if (viewType == MY_MESSAGE) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_user_message, parent, false);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setText(getItem(position).getContent());
        } else if (viewType == OTHER_MESSAGE) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_message, parent, false);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setText(getItem(position).getContent());
            // Bot text gets a 50 px left margin, which setMargins only applies when the view has
            // margin layout params.
            setMargins(messageTextView, 50, 0, 0, 0);
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_dot, parent, false);
            ImageView imageDot = (ImageView) convertView.findViewById(R.id.dotImage);
            // Both image types land here: Glide loads the raw resource chat_ellipse as an animated
            // GIF into dotImage.
            Glide.with(context).asGif()
                    .load(R.raw.chat_ellipse)
                    .into(imageDot);
        }

        // These checks run after the type branch and replace whatever it inflated. For OTHER_IMAGE
        // with no matching value, the row inflated by the type branch is returned.
        if (Awesome_Image == 4) {
            // Value 4 gives a text-only row carrying the item's content.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_message_only_text, parent, false);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setText(getItem(position).getContent());

        }

        if (Awesome_Image == 10) {
            // Value 10 sets no content from the item; tapping the message disables it for TIME
            // milliseconds through resetButton.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_resend_otp, parent, false);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetButton(messageTextView);
                }
            });
        }


        if (Awesome_Image == 8) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_message_only_text, parent, false);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);

            // The same view as messageTextView, kept in the field so the timer callbacks write the
            // countdown into it through setTimerMessage.
            counterMessage = (TextView) convertView.findViewById(R.id.message);

            // A fresh timer starts each time such a row is built, replacing the static
            // countDownTimer reference.
            startTimer(convertView);

        }

        if (Awesome_Image == 5) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_message_success, parent, false);
            RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.chat);
            ImageView imageDot = (ImageView) convertView.findViewById(R.id.botIcon);
            // Value 5 swaps the bot icon for ic_chat_awesome before the text is set.
            imageDot.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_chat_awesome));
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setText(getItem(position).getContent());


            // density is the dp-to-px scale, for example 1.5 on a 240 dpi screen; at or below 1.5
            // the container gets an extra 21 px and the text a 30 px left margin.
            float localDensity = context.getResources().getDisplayMetrics().density;
            if (localDensity <= 1.5) {
                // getDimension returns pixels as a float and the int cast truncates, so 24.6 px
                // plus 21 gives 45.
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large)+21, 0, 0, 0);
                setMargins(messageTextView, 30, 0, 0, 0);
            }else if(localDensity>=3){
                // At density 3 or above, and between 1.5 and 3, the container gets only
                // spacing_large, so these two branches do the same.
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large), 0, 0, 0);

            }else{
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large), 0, 0, 0);

            }
        }

        if (Awesome_Image == 9) {
            // Value 9 builds the same bubble and density margins as value 5 but keeps the layout's
            // own icon.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.chat_bot_ask_otp_bot, parent, false);
            RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.chat);
            ImageView imageDot = (ImageView) convertView.findViewById(R.id.botIcon);
            TextView messageTextView = (TextView) convertView.findViewById(R.id.message);
            messageTextView.setText(getItem(position).getContent());
            float localDensity = context.getResources().getDisplayMetrics().density;
            if (localDensity <= 1.5) {
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large)+21, 0, 0, 0);
                setMargins(messageTextView, 30, 0, 0, 0);
            }else if(localDensity>=3){
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large), 0, 0, 0);
            }else{
                setMargins(rl, (int) context.getResources().getDimension(R.dimen.spacing_large), 0, 0, 0);

            }

        }

        // Since Awesome_Image holds one value, at most one override block ran before this return.
        return convertView;
    }

    private void stopCountdown(){
        // Cancels the shared timer and clears the static field; when it is already null nothing
        // happens.
        if (countDownTimer != null ) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return, 0 through 3.
        return 4;
    }

    // Disables the view and enables it again after TIME milliseconds.
    private void resetButton(final View v)
    {
        v.setEnabled(false);
        // Handler() binds to the calling thread's looper, here the thread that handled the click,
        // so the re-enable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }


    private void startTimer(final View convertView){
        // Counts down from timerOTP, the milliseconds left, ticking once per second.
        countDownTimer = new CountDownTimer(SkiddoConstants.timerOTP, 1000) {
            // The whole three-part message is rebuilt on each tick rather than the old text being
            // edited.
            public void onTick(long millisUntilFinished) {
                TextView textMsg = (TextView) convertView.findViewById(R.id.message);

                SpannableStringBuilder builder = new SpannableStringBuilder();

                String blackString = "You can request to resend the code in ";
                SpannableString blackSpannable = new SpannableString(blackString);
                // The span covers all 38 characters of the prefix; changing the text means
                // changing this end index.
                blackSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4c4c4c")), 0, 38, 0);
                builder.append(blackSpannable);

                // timerOTP keeps the milliseconds left, so a countdown row built meanwhile goes on
                // from there. The whole seconds are shown: 29500 ms left shows 29.
                SkiddoConstants.timerOTP = millisUntilFinished;
                String blueString =""+ SkiddoConstants.timerOTP / 1000;
                SpannableString blueSpannable= new SpannableString(blueString);
                // The number takes the second colour over its full length, which shrinks from two
                // digits to one.
                blueSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f7038e")), 0, blueString.length(), 0);
                builder.append(blueSpannable);


                String blackString2 = " seconds";
                SpannableString blackSpannable2 = new SpannableString(blackString2);
                // 8 is the length of " seconds", so the span covers all of it.
                blackSpannable2.setSpan(new ForegroundColorSpan(Color.parseColor("#4c4c4c")), 0, 8, 0);
                builder.append(blackSpannable2);


                setTimerMessage(builder);

            }

            // Builds the same message from the value the last tick stored in timerOTP.
            public void onFinish() {
                TextView textMsg = (TextView) convertView.findViewById(R.id.message);
                SpannableStringBuilder builder = new SpannableStringBuilder();

                String blackString = "You can request to resend the code in ";
                SpannableString blackSpannable = new SpannableString(blackString);
                blackSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#4c4c4c")), 0, 38, 0);
                builder.append(blackSpannable);

                String blueString =""+ SkiddoConstants.timerOTP / 1000;
                SpannableString blueSpannable= new SpannableString(blueString);
                blueSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#f7038e")), 0, blueString.length(), 0);
                builder.append(blueSpannable);


                String blackString2 = " seconds";
                SpannableString blackSpannable2 = new SpannableString(blackString2);
                blackSpannable2.setSpan(new ForegroundColorSpan(Color.parseColor("#4c4c4c")), 0, 8, 0);
                builder.append(blackSpannable2);
                setTimerMessage(builder);

                // Worked cases: a stored 1500 ms gives 1, which cancels and resets timerOTP to
                // 30000; exactly 30000 only cancels; 4200 gives 4, which cancels and then starts
                // this timer again for the duration it was created with.
                if (SkiddoConstants.timerOTP / 1000 <= 1) {
                    countDownTimer.cancel();
                    SkiddoConstants.timerOTP = 30000;

                } else if (SkiddoConstants.timerOTP == 30000) {
                    countDownTimer.cancel();
                } else {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }

            }
        }.start();
    }

    private void setTimerMessage(SpannableStringBuilder builder) {

        // BufferType.SPANNABLE keeps the colour spans; counterMessage stays null until a value-8
        // row has been built.
        counterMessage.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private void setMargins (View view,  int left, int top, int
            right, int bottom) {
        // Views whose layout params aren't MarginLayoutParams are left untouched; requestLayout
        // makes the new pixel margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    }
