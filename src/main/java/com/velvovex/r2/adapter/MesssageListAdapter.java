/*
 * Lists messages in a ListView with two row layouts, chosen by each MessageBean's type. getView
 * builds or recovers a view holder for the row's layout and fills in the time, text and head
 * image. It then wires a click on the content area through bindClickActions. A click reads the
 * message's jump link and sends it either to a web view screen or to JumpManager, according to the
 * link's prefix. The messages list comes in through setMessages and is read in place.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.MessageWebViewActivity;
import com.velvovex.r2.bean.MessageBean;
import com.velvovex.r2.jump.JumpBean;
import com.velvovex.r2.jump.JumpManager;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.GlideWrapper;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MesssageListAdapter extends BaseAdapter
{
    private static final String TAG = "MesssageListAdapter";
    private Activity activity;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Each entry's getType must be 1 or 2; getItemViewType maps them to view types 0 and 1.
     */
    private List<MessageBean> messages;

    public MesssageListAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }


    /**
     * Only stores the reference; callers call notifyDataSetChanged afterwards.
     */
    public void setMessages(List<MessageBean> messages)
    {
        this.messages = messages;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(messages) ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position, not the message.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 becomes view type 0 and type 2 becomes view type 1, within the two types declared
        // below. The ListView recycles a row only into a row of the same view type, which lets
        // getView cast the tag to the matching holder.
        return messages.get(position).getType() - 1;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final MessageBean messageBean = messages.get(position);
        // Both holders are final locals, so every branch assigns each of them once, giving null to
        // the one the row does not use.
        final MessageType1ViewHolder messageType1ViewHolder;
        final MessageType2ViewHolder messageType2ViewHolder;
        if (convertView == null)
        {
            // A new row is inflated for its view type, and its views are looked up once into a
            // holder. The holder is stored as the view tag for later reuse.
            if (getItemViewType(position) == 0)
            {
                convertView = inflater.inflate(R.layout.messagelist_item_type1, parent, false);
                messageType1ViewHolder = new MessageType1ViewHolder();
                messageType1ViewHolder.headShot = (ImageView) convertView.findViewById(R.id.messagelist_item_type01_id_img);
                messageType1ViewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.messagelist_item_type01_id_content);
                messageType1ViewHolder.contentText = (TextView) convertView.findViewById(R.id.messagelist_item_type01_id_contenttext);
                messageType1ViewHolder.title = (TextView) convertView.findViewById(R.id.messagelist_item_type01_id_title);
                messageType1ViewHolder.titleTime = (TextView) convertView.findViewById(R.id.messagelist_id_titletime);
                convertView.setTag(messageType1ViewHolder);
                messageType2ViewHolder = null;
            } else if (getItemViewType(position) == 1)
            {
                convertView = inflater.inflate(R.layout.messagelist_item_type2, parent, false);
                messageType2ViewHolder = new MessageType2ViewHolder();
                messageType2ViewHolder.titleTime = (TextView) convertView.findViewById(R.id.messagelist_id_titletime);
                messageType2ViewHolder.content = (TextView) convertView.findViewById(R.id.messagelist_item_type02_id_content);
                messageType2ViewHolder.headShot = (ImageView) convertView.findViewById(R.id.messagelist_item_type02_id_headshot);
                convertView.setTag(messageType2ViewHolder);
                messageType1ViewHolder = null;
            } else
            {
                messageType1ViewHolder = null;
                messageType2ViewHolder = null;
            }
        } else
        {
            // For a recycled row, the holder comes back from the tag; its class matches because
            // recycling stays within one view type.
            if (getItemViewType(position) == 0)
            {
                messageType1ViewHolder = (MessageType1ViewHolder) convertView.getTag();
                messageType2ViewHolder = null;
            } else if (getItemViewType(position) == 1)
            {
                messageType1ViewHolder = null;
                messageType2ViewHolder = (MessageType2ViewHolder) convertView.getTag();
            } else
            {
                messageType1ViewHolder = null;
                messageType2ViewHolder = null;
            }
        }
        if (getItemViewType(position) == 0)
        {
            // The send time is formatted with the month-day-hour-minute pattern, and the title and
            // content go in unchanged.
            messageType1ViewHolder.titleTime.setText(TimeFormatUtil
                    .formatTimestampString(messageBean.getSendTime(), "MM月dd日 HH:mm"));
            messageType1ViewHolder.title.setText(messageBean.getTitle());
            messageType1ViewHolder.contentText.setText(messageBean.getContent());
            bindClickActions(RxView.clicks(messageType1ViewHolder.contentLayout), messageBean);
            // Loads the head figure from the message's URL into the image through GlideWrapper.
            GlideWrapper.loadImageWithResId(context, messageBean.getHeadFigureUrl(), messageType1ViewHolder.headShot,
                    0);
        } else if (getItemViewType(position) == 1)
        {
            messageType2ViewHolder.titleTime.setText(TimeFormatUtil
                    .formatTimestampString(messageBean.getSendTime(), "MM月dd日 HH:mm"));
            messageType2ViewHolder.content.setText(messageBean.getContent());
            // The second layout always shows the default head image and has no title.
            messageType2ViewHolder.headShot.setBackgroundResource(R.drawable.defaultheadshot);
            // For this row type, clicks on the content text rather than on a layout trigger the
            // jump.
            bindClickActions(RxView.clicks(messageType2ViewHolder.content), messageBean);
        }
        return convertView;
    }

    private void bindClickActions(Observable<Void> rxAction, final MessageBean messageBean)
    {
        // Each click maps to the message's jump link, and clicks whose link is empty are dropped
        // before either branch. share() makes both branches below use one subscription to
        // rxAction. RxView.clicks observes through the view's single click listener, so two
        // separate subscriptions would have the second replace the first.
        Observable<String> action1Observable = rxAction.map(new Func1<Void, String>()
        {
            @Override
            public String call(Void aVoid)
            {
                return messageBean.getJumpLinkUrl();
            }
        })
                .filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String s)
                    {
                        return StringTools.isNotEmpty(s);
                    }
                }).share();
        action1Observable
                .filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String s)
                    {
                        // A link starting with "http" opens MessageWebViewActivity with the link
                        // and the title, with a null title turned into an empty string.
                        return s.startsWith("http");
                    }
                }).subscribe(new SimpleAction<String>()
        {
            @Override
            public void onNext(String s)
            {
                VelvovexLog.info(TAG, "onNext: " + s);
                MessageWebViewActivity.start(activity, s, StringTools.nullToEmpty(messageBean.getTitle()));
            }
        });
        action1Observable
                .filter(new Func1<String, Boolean>()
                {
                    @Override
                    public Boolean call(String s)
                    {
                        // A link with this prefix never starts with "http", so each click goes to
                        // at most one branch; a link matching neither prefix does nothing.
                        return s.startsWith("links.example");
                    }
                })
                .map(new Func1<String, JumpBean>()
                {
                    @Override
                    public JumpBean call(String s)
                    {
                        // Wraps the link and the title, empty if null, in a JumpBean for
                        // JumpManager.
                        JumpBean jumpBean = new JumpBean();
                        jumpBean.setUrl(s);
                        jumpBean.setTitle(StringTools.nullToEmpty(messageBean.getTitle()));
                        return jumpBean;
                    }
                })
                .subscribe(new SimpleAction<JumpBean>()
                {
                    @Override
                    public void onNext(JumpBean s)
                    {
                        JumpManager.getInstance().jump(activity, context, s);
                    }
                });
    }


    /**
     * Holds the views of the first row layout, looked up once when the row is inflated.
     */
    class MessageType1ViewHolder
    {
        ImageView headShot;
        RelativeLayout contentLayout;
        TextView title;
        TextView contentText;
        TextView titleTime;
    }

    /**
     * Holds the views of the second row layout, which has no title.
     */
    class MessageType2ViewHolder
    {
        TextView titleTime;
        TextView content;
        ImageView headShot;
    }
}
