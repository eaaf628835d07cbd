/*
 * Keeps @mentions inside an editable text field as tracked character ranges and turns the text
 * into a tagged string for sending. Mentions enter through insertMention, which inserts the name
 * and records a MentionRange, or through addMentionRange for text already present;
 * MentionTextWatcher shifts or drops those ranges on every edit and rolls back edits that break
 * the line or length limits. onSelectionChanged snaps the caret and selections to mention edges.
 * MentionInputConnection makes the first backspace into a mention select it whole and the second
 * delete it, sharing deletingMention and pendingDeleteRange with onSelectionChanged.
 * buildMentionText and buildMentionTextWithNames walk the ranges in start order and put format
 * tokens in place of the mention text, and at the top of most methods a PatchProxy result marked
 * supported is returned instead of running the body.
 */
package com.welvevia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mars.xlog.Log;
import com.welvevia.R;
import com.welvevia.slogComment.SlogAtPeopleView;
import com.welvevia.slogComment.SlogCommentView;
import com.welvevia.utils.ToastUtils;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MentionEditText extends AppCompatEditText {
    /**
     * Passed to every PatchProxy.proxy call in the outer class; each nested class declares its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created on the first setText and reused, so repeated setText calls post the same
     * caret-to-end task.
     */
    private Runnable moveCursorToEndTask;
    /**
     * Set by the first backspace that lands inside a mention. Cleared by the second one, by a
     * backspace outside mentions, or when the selection ends at a mention's end.
     */
    private boolean deletingMention;
    /**
     * The mention selected by that first backspace; onSelectionChanged leaves a selection with
     * exactly its bounds, in either direction, untouched.
     */
    private MentionRange pendingDeleteRange;
    private int mentionTextColor;
    private int defaultTextColor;
    private MentionInputListener mentionInputListener;
    private int maxLineCount = 15;
    /**
     * Counted without mention text: the watchers compare it against the text length minus
     * getMentionNameLength.
     */
    private int maxInputLength = 140; //最大输入字符数
    /**
     * Upper bound on tracked ranges, checked in insertMention, insertAtSymbol and onTextChanged;
     * above 5 it also makes getMetionUids keep duplicate uids.
     */
    private int maxAtCount = 5;
    /**
     * A copy-on-write list, so the for-each loops here walk a snapshot and a removal made during
     * key handling or text watching cannot throw ConcurrentModificationException mid-loop.
     */
    private CopyOnWriteArrayList<MentionRange> mentionRanges;

    /**
     * Only the first format argument, the mention id, is consumed; buildMentionText also passes
     * the name, which String.format ignores.
     */
    private final String mentionFormat = "[Mention:%s]";

    //以uid表示的@格式
    public static final String mentionIdFormat = "[s[type:" + SlogAtPeopleView.Companion.getMentionType() + "[,]Mention:%s]e]";
    //以文本表示的@格式
    public static final String mentionTextFormat = "[s[type:" + SlogAtPeopleView.Companion.getTextType() + "[,]text:%s]e]";
    //以uid表示的@格式（发布页按uid预填@时使用，与mentionIdFormat相同）
    public static final String mMentionTextFormatV2 = mentionIdFormat;
    //以文本表示的@格式（@所有人等文本@使用，与mentionTextFormat相同）
    public static final String mAtAllTextFormat = mentionTextFormat;

    public MentionEditText(Context context) {
        super(context);
        initView();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setMaxAt(int count) {
        maxAtCount = count;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the editor's connection so deletes coming from the input method go through
        // MentionInputConnection; a null connection from the superclass is returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outAttrs}, this, changeQuickRedirect, false, 39530, new Class[]{EditorInfo.class}, InputConnection.class);
        if (proxyResult.isSupported) {
            return (InputConnection) proxyResult.result;
        }
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new MentionInputConnection(connection, true, this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (PatchProxy.proxy(new Object[]{text, type}, this, changeQuickRedirect, false, 39531, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setText(text, type);
        if (moveCursorToEndTask == null) {
            moveCursorToEndTask = new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39550, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    setSelection(getText().length());
                }
            };
        }
        // Posted rather than run at once, so the caret moves to the end of the new text after the
        // current change and its own selection handling have finished.
        post(moveCursorToEndTask);

    }

    @Override
    public void onSelectionChanged(int start, int end) {
        if (PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 39532, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A negative start is not passed to the superclass; the caret is moved to the end of
            // the text instead.
            if (start >= 0) {
                super.onSelectionChanged(start, end);
            } else {
                setSelection(getText().length());
            }
            Log.i("MentionEditText", "onSelectionChanged start:" + start + " end:" + end);
            // While the whole-mention selection made by the first backspace is showing, it is left
            // alone so the second backspace can delete it.
            if (pendingDeleteRange != null && pendingDeleteRange.matchesBounds(start, end)) {
                return;
            }
            // Returning to a mention's end cancels a pending two-step delete.
            MentionRange within = findRangeContaining(start, end);
            if (within != null && within.end == end) {
                deletingMention = false;
            }
            // Only a selection with an endpoint strictly inside a mention is adjusted; endpoints
            // on a mention's edges or outside all mentions pass unchanged.
            MentionRange closest = findRangeCrossing(start, end);
            if (closest == null) {
                return;
            }
            Log.i("MentionEditText", "the current text is " + getText().toString());
            Log.i("MentionEditText", "the onSelectionChanged start " + start + "; end " + end);
            int textLength = getText().length();
            if (start == end) {
                // A caret inside a mention jumps to the closer edge, with ties going to the end.
                // For a range 3..8, caret 5 gives (5-3)-(8-5) = -1 and moves to 3, while caret 6
                // gives 1 and moves to 8. The result is capped at the text length and floored at
                // 0.
                int offset = closest.nearestEdge(start);
                if (offset <= textLength) textLength = offset;
                setSelection(textLength >= 0 ? textLength : 0);
            } else {
                //many
                if (end < closest.end && closest.end > start && start > -1 && closest.end <= textLength) {
                    setSelection(start, closest.end);
                }
                if (start > closest.start && end > closest.start && closest.start > -1 && end <= textLength) {
                    setSelection(closest.start, end);
                }
            }
        } catch (Exception e) {
            // Any exception from the adjustment is reported through CrashReport instead of
            // propagating out of the selection callback.
            CrashReport.postCatchedException(e);
        }
    }

    public void setMentionTextColor(int color) {
        mentionTextColor = color;
    }

    public void setDefaultTextColor(int color) {
        defaultTextColor = color;
    }

    //插入@文本
    public synchronized void insertMention(int mentionId, String name) {
        if (PatchProxy.proxy(new Object[]{new Integer(mentionId), name}, this, changeQuickRedirect, false, 39533, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The check is for equality. A list already at the limit shows the toast and recolors the
        // character before the caret with the default color, instead of inserting.
        if (mentionRanges.size() == maxAtCount) {
            ToastUtils.Instance.showToastCenter("最多可@" + 5 + "人");
            applyDefaultColorSpan();
            return;
        }
        // The trailing space becomes part of the mention, so snapping and two-step deletion treat
        // it as mention text.
        name = name + " ";
        Editable editable = getText();
        if (editable != null) {
            int start = getSelectionStart();
            int end = start + name.length();
            // The range starts one character before the caret to take in the @ already in the
            // text; a caret at 0 is treated as 1 so that start stays at least 0. Example: text "hi
            // @" with caret 4 and name "Ann" gives "Ann " (4 chars) and end 8, so range and span
            // 3..8 cover "@Ann ".
            if (start <= 0) {
                start = 1;
            }
            // Recorded before the insert, so beforeTextChanged for this insert already sees it;
            // since it starts at start - 1, before the change point, it is not shifted.
            mentionRanges.add(new MentionRange(mentionId, name, start - 1, end));
            try {
                editable.insert(start, name);
                editable.setSpan(new ForegroundColorSpan(mentionTextColor), start - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil2.logInfo(e.getMessage());
            }
        }
    }

    public void addMentionRange(SlogCommentView.MentionUser user, int start, int end) {
        if (PatchProxy.proxy(new Object[]{user, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 39535, new Class[]{SlogCommentView.MentionUser.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Records a range over text already in the editor without inserting or coloring anything;
        // the caller's start and end are stored unchanged.
        mentionRanges.add(new MentionRange(user.getUid(), user.getName(), start, end));
    }

    //插入@字符
    public void insertAtSymbol() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39536, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Editable editable = getText();
        int start = getSelectionStart();
        if (start >= 0) {
            String symbol = "@";
            // Inserting one character triggers onTextChanged, which is what calls
            // mentionInputListener.onAtRequested when the mention count allows.
            editable.insert(start, symbol);
            // Colored as a mention only while another mention still fits.
            if (mentionRanges.size() < maxAtCount) {
                editable.setSpan(new ForegroundColorSpan(mentionTextColor), start, start + symbol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    //插入普通文本
    public void insertText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 39537, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Editable editable = getText();
        int start = getSelectionStart();
        if (start >= 0) {
            editable.insert(start, text);
        }
    }

    //设置输入的字符的颜色
    public void applyDefaultColorSpan() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Editable editable = getText();
        int start = getSelectionStart();
        // Recolors only the one character before the caret; with the caret at 0 there is none and
        // nothing happens.
        if (start > 0) {
            editable.setSpan(new ForegroundColorSpan(defaultTextColor), start - 1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setMaxLineCount(int lineCount) {
        // Non-positive values are ignored and the previous limit is kept.
        if (lineCount > 0) {
            maxLineCount = lineCount;
        }
    }

    public void setMaxInputLength(int length) {
        // Non-positive values are ignored and the previous limit is kept.
        if (length > 0) {
            maxInputLength = length;
        }
    }

    public List<Integer> getMetionUids() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39539, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Returns null rather than an empty list when no mentions are tracked.
        if (mentionRanges.isEmpty()) {
            return null;
        }
        List<Integer> uids = new ArrayList<>();
        for (MentionRange range : mentionRanges) {
            // Example with the default limit: ranges for uids 7, 9, 7 yield [7, 9] in first-seen
            // order; with a limit above 5 they yield [7, 9, 7].
            if (maxAtCount > 5) {
                uids.add(range.mentionId);
            } else {
                if (!uids.contains(range.mentionId))
                    uids.add(range.mentionId);
            }
        }
        return uids;
    }

    public int getMentionNameLength() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39540, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (mentionRanges.isEmpty()) {
            return 0;
        }
        // Each mention adds its name length plus one, which for names stored by insertMention
        // (ending in a space) equals the span including the @. For "@Ann " that is 4 + 1 = 5, so
        // "@Ann hi" counts as 2 input characters.
        int length = 0;
        for (MentionRange range : mentionRanges) {
            length += range.name.length() + 1;
        }
        return length;
    }

    public String getTextAndReset() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39541, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Built before clearing, because clearMentions empties both the ranges and the text.
        String result = buildMentionText();
        clearMentions();
        return result;
    }

    public String buildMentionText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39542, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Log.i("MentionEditText", "当前mRangeArrayList:" + mentionRanges.toString());
        String str = getText().toString();
        if (mentionRanges.isEmpty()) {
            return str.trim();
        }
        StringBuilder builder = new StringBuilder("");
        try {
            // Sorting by start puts the ranges in text order, which the loop below needs because
            // it copies text forward from the previous range's end; the sorted order is also
            // written back into mentionRanges.
            List<MentionRange> rangeList = new ArrayList<>();
            rangeList.addAll(mentionRanges);
            Collections.sort(rangeList);
            mentionRanges.clear();
            mentionRanges.addAll(rangeList);
        } catch (Exception ignored) {

        }
        int end = 0;
        // Text between the previous mention and this one is copied, then the token and a space
        // take the place of the mention text. Example: "@Ann hi" with range id 7 at 0..5 gives
        // "[Mention:7] ", then the rest "hi", so the result is "[Mention:7] hi".
        for (MentionRange range : mentionRanges) {
            String mentionStr = String.format(mentionFormat, range.mentionId, range.name);
            //add unitext
            if (end > -1 && range.start > end && range.start <= str.length()) {
                builder.append(str.substring(end, range.start));
            }
            builder.append(mentionStr.trim()).append(" ");
            end = range.end;
        }
        //add unitext
        if (end > -1 && end < str.length()) {
            builder.append(str.substring(end, str.length())); //add rest of text
        }
        return builder.toString().trim();
    }

    /**
     * 按类型格式输出@内容，聚合的@以文本形式输出，其余以uid形式输出
     */
    public String buildMentionTextWithNames() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39543, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Log.i("MentionEditText", "当前mRangeArrayListV2:" + mentionRanges.toString());
        String str = getText().toString();
        if (mentionRanges.isEmpty()) {
            return str.trim();
        }
        StringBuilder builder = new StringBuilder("");
        try {
            List<MentionRange> rangeList = new ArrayList<>();
            rangeList.addAll(mentionRanges);
            Collections.sort(rangeList);
            mentionRanges.clear();
            mentionRanges.addAll(rangeList);
        } catch (Exception ignored) {

        }
        int end = 0;
        for (MentionRange range : mentionRanges) {
            String mentionStr;
            //at人的聚合ID
            if (range.mentionId == SlogAtPeopleView.Companion.getAtAllId()) {
                mentionStr = String.format(mentionTextFormat, "@" + SlogAtPeopleView.Companion.getAtAllTag());
                //add unitext
                if (end > -1 && range.start > end && range.start <= str.length()) {
                    builder.append(str.substring(end, range.start));
                }
                builder.append(mentionStr.trim()).append(" ");
            } else {
                mentionStr = String.format(mentionIdFormat, range.mentionId);
                //add unitext
                if (end > -1 && range.start > end && range.start <= str.length()) {
                    builder.append(str.substring(end, range.start));
                }
                builder.append(mentionStr.trim()).append(" ");
            }
            end = range.end;
        }
        //add unitext
        if (end > -1 && end < str.length()) {
            builder.append(str.substring(end, str.length())); //add rest of text
        }

        return builder.toString().trim();
    }

    public void clearMentions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39545, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ranges are cleared before setText, so the watcher running for the emptying change has
        // nothing to shift or drop.
        mentionRanges.clear();
        setText("");
    }

    public void setOnMentionInputListener(MentionInputListener listener) {
        mentionInputListener = listener;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39546, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Created here, before the text watcher is attached, so the watcher always finds a list.
        mentionRanges = new CopyOnWriteArrayList<>();
        mentionTextColor = AppHelper.getColor(R.color.at_person_color);
        defaultTextColor = Color.parseColor("#544A75");
        addTextChangedListener(new MentionTextWatcher());
    }

    private MentionRange findRangeContaining(int selectionStart, int selectionEnd) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(selectionStart), new Integer(selectionEnd)}, this, changeQuickRedirect, false, 39547, new Class[]{Integer.TYPE, Integer.TYPE}, MentionRange.class);
        if (proxyResult.isSupported) {
            return (MentionRange) proxyResult.result;
        } else if (mentionRanges == null) {
            return null;
        } else {
            for (MentionRange range : mentionRanges) {
                // A bare caret exactly on a mention's start counts as outside it, so a backspace
                // there deletes the character before the mention normally.
                if (range.encloses(selectionStart, selectionEnd) && !(selectionStart == selectionEnd && selectionStart == range.start)) {
                    return range;
                }
            }
        }
        return null;
    }

    private List<MentionRange> getRangesContaining(int start, int end) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 39548, new Class[]{Integer.TYPE, Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (mentionRanges == null) {
            return null;
        } else {
            List<MentionRange> rangeList = new ArrayList<>();
            for (MentionRange range : mentionRanges) {
                // Unlike findRangeContaining, this includes a caret at a mention's start and
                // excludes a selection ending exactly at a mention's end; the result is empty, not
                // null, when nothing matches.
                if (range.encloses(start, end) && range.end != end) {
                    rangeList.add(range);
                }
            }
            return rangeList;
        }
    }

    private MentionRange findRangeCrossing(int startSelection, int endSelection) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(startSelection), new Integer(endSelection)}, this, changeQuickRedirect, false, 39549, new Class[]{Integer.TYPE, Integer.TYPE}, MentionRange.class);
        if (proxyResult.isSupported) {
            return (MentionRange) proxyResult.result;
        } else if (mentionRanges == null) {
            return null;
        } else {
            for (MentionRange range : mentionRanges) {
                // Returns the first range in list order that has either selection endpoint
                // strictly inside it.
                if (range.overlapsInterior(startSelection, endSelection)) {
                    return range;
                }
            }
        }
        return null;
    }

    public class MentionTextWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Snapshot of the text before each change; afterTextChanged restores it when a limit is
         * broken.
         */
        String lastText = "";
        int selectionBeforeChange;
        String pendingText = "";

        private MentionTextWatcher() {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            int i = start;
            if (PatchProxy.proxy(new Object[]{s, new Integer(i), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 39553, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Editable editable = MentionEditText.this.getText();
            lastText = s.toString();
            selectionBeforeChange = getSelectionStart();
            // Ranges are left untouched when the content already exceeds maxInputLength, or
            // reaches it and the change does not shorten the text. They are
            // also left untouched when the change begins at or past the end of the text, since no
            // range can start after an append.
            if (s.toString().length() - MentionEditText.this.getMentionNameLength() > MentionEditText.this.maxInputLength
                    || (s.toString().length() - MentionEditText.this.getMentionNameLength() == MentionEditText.this.maxInputLength && after >= count)) {
                return;
            }
            if (i >= editable.length()) {
                return;
            }
            // The change replaces [start, start + count) with after characters, so later ranges
            // move by after - count. Example: deleting 2 characters at 3 (count 2, after 0) moves
            // a range at 10..15 to 8..13.
            int endLocation = i + count;
            int lengthChange = after - count;
            // Spans are stripped from the replaced stretch only when something is replaced and
            // mentions exist; a pure insert keeps its neighbours' colors.
            if (!(i == endLocation || MentionEditText.this.mentionRanges.isEmpty())) {
                for (ForegroundColorSpan span : editable.getSpans(i, endLocation, ForegroundColorSpan.class)) {
                    editable.removeSpan(span);
                }
            }
            List<MentionRange> removes = new ArrayList<>();
            for (int rangeIndex = 0; rangeIndex < MentionEditText.this.mentionRanges.size(); rangeIndex++) {
                MentionRange mentionRange = MentionEditText.this.mentionRanges.get(rangeIndex);
                // A range lying wholly inside the replaced stretch is dropped and one starting at
                // or after its end is shifted; a range that only partly overlaps the stretch, or
                // lies before it, keeps its bounds.
                if (mentionRange.within(i, endLocation)) {
                    removes.add(mentionRange);
                    Log.i("MentionEditText", "删除range:" + mentionRange);
                } else if (mentionRange.start >= endLocation) {
                    mentionRange.shift(lengthChange);
                }
            }
            // Removed after the loop so the index walk over the list is not disturbed.
            MentionEditText.this.mentionRanges.removeAll(removes);
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            CharSequence charSequence = s;
            int i = start;
            if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 39554, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Only a single inserted character is checked, so an @ arriving in a paste or
            // multi-character commit does not call the listener.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char inputChar = charSequence.toString().charAt(i);
                int contentLength = s.toString().length() - MentionEditText.this.getMentionNameLength();
                if ('@' == inputChar && MentionEditText.this.mentionInputListener != null && contentLength <= MentionEditText.this.maxInputLength) {
                    // At the limit the toast is shown instead of calling the listener; the typed @
                    // stays in the text.
                    if (MentionEditText.this.mentionRanges.size() == MentionEditText.this.maxAtCount) {
                        ToastUtils.Instance.showToastCenter("最多可@5人");
                    } else {
                        MentionEditText.this.mentionInputListener.onAtRequested();
                    }
                }
            }
        }

        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 39555, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            int lineCount = MentionEditText.this.getLineCount();
            int contentLength = s.toString().length() - MentionEditText.this.getMentionNameLength();
            // Edits within both the line limit and the mention-free length limit are kept as they
            // are.
            if (lineCount <= MentionEditText.this.maxLineCount && contentLength <= MentionEditText.this.maxInputLength) {
                return;
            }
            // Otherwise the previous text is put back through the overridden setText, which also
            // posts the caret to the end. Because lastText is a plain String, its color spans are
            // gone, so ranges that still fit in the restored text are recolored below.
            MentionEditText.this.setText(lastText);
            if (!MentionEditText.this.mentionRanges.isEmpty()) {
                Editable editable = MentionEditText.this.getText();
                if (editable.toString().length() <= 0) {
                    return;
                }
                for (MentionRange range : MentionEditText.this.mentionRanges) {
                    // Ranges that are empty, negative or past the restored text are skipped so
                    // setSpan gets valid bounds.
                    if (range.end > range.start && range.start > -1 && range.end <= editable.toString().length()) {
                        editable.setSpan(new ForegroundColorSpan(MentionEditText.this.mentionTextColor), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }

    public class MentionInputConnection extends InputConnectionWrapper {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The editor whose selection is read; it is the outer MentionEditText, whose range lookups
         * and setSelection are also called directly.
         */
        private EditText targetText;

        private MentionInputConnection(InputConnection target, boolean mutable, MentionEditText targetText2) {
            super(target, mutable);
            targetText = targetText2;
        }

        public boolean sendKeyEvent(KeyEvent event) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 39551, new Class[]{KeyEvent.class}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            Log.d("MentionEditText", "sendKeyEvent");
            // Only the key-down of KEYCODE_DEL (67) is handled; other keys and the key-up pass
            // straight through.
            if (event.getAction() == 0 && event.getKeyCode() == 67) {
                int closestFrom = targetText.getSelectionStart();
                int closestTo = targetText.getSelectionEnd();
                Log.d("MentionEditText", "the del start is " + closestFrom);
                MentionRange closestRange = findRangeContaining(closestFrom, closestTo);
                // A backspace outside every mention deletes normally and cancels any pending
                // two-step delete.
                if (closestRange == null) {
                    deletingMention = false;
                    return super.sendKeyEvent(event);
                }
                Log.d("MentionEditText", "the close from is " + closestRange.start);
                // A press counts as the first one only while no delete is pending and the selection
                // does not begin at the mention's start (a bare caret there finds no mention). In
                // every other case the ranges are dropped and the key is passed on.
                if (!deletingMention && closestFrom != closestRange.start) {
                    deletingMention = true;
                    pendingDeleteRange = closestRange;
                    try {
                        // The selection runs from the mention's end back to its start and the key
                        // is consumed. pendingDeleteRange makes onSelectionChanged keep this
                        // selection, so the next backspace removes the whole mention in one press.
                        setSelection(closestRange.end, closestRange.start);
                    } catch (Exception e) {
                        Log.e("MentionEditText", e.getLocalizedMessage());
                    }
                    return true;
                } else {
                    deletingMention = false;
                    // On the second press, the ranges holding the selection are dropped before the
                    // key is passed on to delete the selected text.
                    List<MentionRange> closestRangeList = getRangesContaining(closestFrom, closestTo);
                    if (closestRangeList != null) {
                        mentionRanges.removeAll(closestRangeList);
                        Log.i("MentionEditText", "删除closestRangeList:" + closestRangeList.toString());
                    }
                    return super.sendKeyEvent(event);
                }
            }
            return super.sendKeyEvent(event);
        }

        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(beforeLength), new Integer(afterLength)}, this, changeQuickRedirect, false, 39552, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
            Log.d("MentionEditText", "deleteSurroundingText");
            if (beforeLength == 1 && afterLength == 0) {
                // A one-character backward delete from the input method is replayed as a DEL key
                // down and up so it goes through the same two-step mention logic. The result is
                // true only when both return true, and the up event is not sent if the down event
                // returns false.
                return sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * Mutable character bounds of one mention. As insertMention creates them, start is the @ and
     * end is just past the trailing space.
     */
    public class MentionRange implements Comparable {
        public static ChangeQuickRedirect changeQuickRedirect;
        String name;
        int mentionId;
        int start;
        int end;

        private MentionRange(int mentionId2, String name2, int from, int to) {
            mentionId = mentionId2;
            name = name2;
            start = from;
            end = to;
        }

        public int compareTo(Object o) {
            // Orders by start only; two ranges with the same start compare as equal.
            return start - ((MentionRange) o).start;
        }

        private boolean within(int from, int to) {
            // True when this range lies wholly inside [from, to].
            return start >= from && end <= to;
        }

        private boolean overlapsInterior(int from, int to) {
            // True when either bound falls strictly between start and end; bounds on the edges do
            // not count.
            return (from > start && from < end) || (to > start && to < end);
        }

        private boolean encloses(int from, int to) {
            // True when this range covers [from, to], edges included.
            return start <= from && end >= to;
        }

        private boolean matchesBounds(int from, int to) {
            // Accepts the bounds in either order, because the first backspace sets the selection
            // backwards.
            return (start == from && end == to) || (start == to && end == from);
        }

        private int nearestEdge(int location) {
            return (location - start) - (end - location) < 0 ? start : end;
        }

        private void shift(int offset) {
            // Moves both bounds by the same offset, which is negative for deletions.
            start += offset;
            end += offset;
        }

        public String toString() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39556, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
            return "Range{id=" + mentionId + ", name='" + name + '\'' + ", from=" + start + ", to=" + end + '}';
        }
    }

    public interface MentionInputListener {
        /**
         * Called from onTextChanged when a single @ is typed, the listener is set, the
         * mention-free length is within maxInputLength and the mention count is not exactly
         * maxAtCount.
         */
        void onAtRequested();
    }
}
