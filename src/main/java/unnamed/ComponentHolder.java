/*
 * Bundles many unrelated helpers behind one type: each constructor sets the kind field and decides
 * what the three untyped slots source, delegate and state hold. Each method casts those slots to
 * the types its own constructor put there, so calling a method on a holder built by a different
 * constructor fails with a ClassCastException. The helper groups are header parsing over a
 * rewindable file descriptor, filtered key iteration, drawable creation, RecyclerView child
 * bookkeeping with hidden children, on-disk blob storage, work-constraint tracking, a log overlay
 * dialog, line reading, profile caching and encoder dispatch. Several groups guard shared mutable
 * state by synchronizing on one of the slots.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlin.enums.EnumEntries;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentHolder implements ImageDrawableFactory, ReadableMapKeySetIterator, ImageSourceReader, InstanceProvider, ContentSurface {

    /**
     * Declared volatile, so a value written by one thread is seen by other threads without further
     * locking.
     */
    public static volatile ComponentHolder lazyInstance;

    public static ComponentHolder instance;

    public static final IoLock ioLock = new IoLock(7);
    public static final CacheLock cacheLock = new CacheLock(17);

    /**
     * Set once by each constructor to tag which helper this holder acts as; toString switches on
     * it.
     */
    public final int kind;
    /**
     * Final, so its role is fixed per kind; it holds, for example, the key iterator, buffer pool,
     * Resources, host holder or encoder map.
     */
    public final Object source;
    /**
     * Not final: some kinds reassign it after construction, such as the root view or the head of a
     * linked list.
     */
    public Object delegate;
    /**
     * Mutable per-kind state, such as the prefetched key, hidden-child list, dialog, peeked line,
     * blob ref cache or list tail.
     */
    public Object state;

    @Override
    public void release() {
    }

    @Override
    public boolean hasNextKey() {
        // state holds the next key that passed the filter and becomes null once the source runs
        // out, so a non-null state means another key is ready.
        return this.state != null;
    }

    @Override
    public int parseOrientation() throws IOException {
        // For this use, delegate is the ordered parser list, state is the descriptor rewinder and
        // source is the shared buffer pool, all set by the constructor that takes a
        // ParcelFileDescriptor.
        List list = (List) this.delegate;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.state;
        BufferPool pool = (BufferPool) this.source;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) list.get(i);
            BufferedSourceStream stream = null;
            int orientation;
            try {
                // Each parser gets a fresh stream over a rewound descriptor, so no parser sees a
                // position another parser left behind.
                stream = new BufferedSourceStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                orientation = parser.getOrientation(stream, pool);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                // On failure the stream is released and the descriptor rewound before rethrowing,
                // so the pooled buffer goes back and the descriptor stays at its start.
                rewinder.rewindAndGet();
                throw th;
            }
            stream.release();
            // Rewinding after every parser leaves the descriptor at its start for the next parser
            // or for the caller's later decode.
            rewinder.rewindAndGet();
            // -1 means this parser could not tell, so the loop moves on; the first parser that
            // returns any other value decides the result.
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        // No parser found an orientation, so UNKNOWN_ORIENTATION (-1) is passed on to the caller.
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    @Override
    public boolean hasMatchingParser() throws IOException {
        List list = (List) this.delegate;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.state;
        BufferPool pool = (BufferPool) this.source;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) list.get(i);
            BufferedSourceStream stream = null;
            boolean multiPicture;
            try {
                stream = new BufferedSourceStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                multiPicture = parser.hasMultiPicture(stream, pool);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGet();
                throw th;
            }
            stream.release();
            rewinder.rewindAndGet();
            if (multiPicture) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pulls keys from the wrapped iterator until the KeyFilter in delegate accepts one and leaves
     * it in state. Keys the filter rejects are dropped. For source keys a, b, c where only c is
     * accepted, state ends as c; if none is accepted, state ends as null.
     */
    public void advanceKeys() {
        ReadableMapKeySetIterator readableMapKeySetIterator = (ReadableMapKeySetIterator) this.source;
        while (true) {
            if (!readableMapKeySetIterator.hasNextKey()) {
                this.state = null;
                return;
            }
            String nextKey = readableMapKeySetIterator.nextKey();
            this.state = nextKey;
            if (((KeyFilter) this.delegate).accept(nextKey)) {
                return;
            }
        }
    }

    @Override // com.facebook.react.bridge.ReadableMapKeySetIterator
    public String nextKey() {
        // Returns the key prefetched by the last advanceKeys call and then prefetches the next
        // one. requireNonNull throws when called after hasNextKey has turned false.
        String str = (String) this.state;
        Objects.requireNonNull(str);
        advanceKeys();
        return str;
    }

    public ComponentHolder(ReadableMapKeySetIterator iterator, KeyFilter keyFilter) {
        this.kind = 11;
        Objects.requireNonNull(iterator);
        this.source = iterator;
        this.delegate = keyFilter;
        // Primes the first accepted key, so hasNextKey is correct before nextKey is ever called.
        advanceKeys();
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        List list = (List) this.delegate;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.state;
        BufferPool pool = (BufferPool) this.source;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) list.get(i);
            BufferedSourceStream stream = null;
            ImageHeaderParser.ImageType imageType;
            try {
                stream = new BufferedSourceStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                imageType = parser.getType(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGet();
                throw th;
            }
            stream.release();
            rewinder.rewindAndGet();
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public ComponentHolder(ParcelFileDescriptor descriptor, ArrayList list, BufferPool pool) {
        this.kind = 13;
        Checks.checkNotNull(pool, "Argument must not be null");
        this.source = pool;
        Checks.checkNotNull(list, "Argument must not be null");
        this.delegate = list;
        // The rewinder wraps the descriptor so every parse and decode can seek back to its start.
        this.state = new ParcelFileDescriptorRewinder(descriptor);
    }

    @Override
    public Drawable createDrawable(DecodedImage image) {
        try {
            // Checked at entry and again in the finally block, so both checks run on every return
            // path, including the null returns.
            Tracing.checkTracing();
            // Non-static images go to the factory in delegate first and then to the one in state.
            // Each is used only if non-null and its supportsImage accepts the image; otherwise
            // null is returned.
            if (!(image instanceof StaticBitmapImage)) {
                ImageDrawableFactory primary = (ImageDrawableFactory) this.delegate;
                if (primary != null && primary.supportsImage(image)) {
                    return primary.createDrawable(image);
                }
                ImageDrawableFactory fallback = (ImageDrawableFactory) this.state;
                if (fallback != null && fallback.supportsImage(image)) {
                    return fallback.createDrawable(image);
                }
                return null;
            }
            StaticBitmapImage bitmapImage = (StaticBitmapImage) image;
            Bitmap bitmap = bitmapImage.bitmap;
            // A missing or recycled bitmap cannot back a drawable, so null is returned instead of
            // a drawable that would fail at draw time.
            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }
            try {
                BitmapDrawable bitmapDrawable = new BitmapDrawable((Resources) this.source, bitmap);
                // The plain drawable is returned only when no rotation is needed: angle 0 or -1
                // together with EXIF orientation 1 or 0. For example, angle 90 with orientation 1
                // gets a RotatedDrawable wrapper.
                return (bitmapImage.rotationAngle == 0 || bitmapImage.rotationAngle == -1) && (bitmapImage.exifOrientation == 1 || bitmapImage.exifOrientation == 0) ? bitmapDrawable : new RotatedDrawable(bitmapDrawable, bitmapImage.rotationAngle, bitmapImage.exifOrientation);
            } catch (IllegalStateException e) {
                // A drawable that cannot be built from the bitmap yields null rather than an
                // exception.
                return null;
            }
        } finally {
            Tracing.checkTracing();
        }
    }

    @Override
    public boolean supportsImage(DecodedImage image) {
        // Accepts every image, so a holder used as a fallback factory never declines one.
        return true;
    }

    public ComponentHolder(Matcher matcher, CharSequence charSequence) {
        this.kind = 15;
        Objects.requireNonNull(charSequence);
        this.source = matcher;
        this.delegate = charSequence;
    }

    // On API 34, hardware bitmaps are decoded in software first and then copied to hardware.
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // The descriptor is rewound before decoding, so earlier header parsing does not leave
        // BitmapFactory at a later offset.
        FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) this.state).rewindAndGet().getFileDescriptor();
        // Every other case, including API levels other than 34 and non-hardware configs, decodes
        // straight from the descriptor with the caller's options.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !DecodeOptions.isHardwareConfig(options) || !HardwareBitmapHelper.shouldDecodeInSoftware(this)) {
            return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        }
        Checks.checkArgument("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
        // The options object belongs to the caller, so it is switched to ARGB_8888 only for this
        // decode. Every exit path below sets it back to HARDWARE.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodedBitmap = null;
        Bitmap hardwareBitmap;
        try {
            decodedBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            if (decodedBitmap == null) {
                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                return null;
            }
            hardwareBitmap = HardwareBitmapHelper.copyToHardware(decodedBitmap);
        } catch (Throwable th) {
            // On failure the partly built software bitmap is recycled and the config restored
            // before rethrowing.
            if (decodedBitmap != null) {
                decodedBitmap.recycle();
            }
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
            throw th;
        }
        // Only the hardware copy is returned, so the software bitmap is recycled right away to
        // free its memory.
        decodedBitmap.recycle();
        options.inPreferredConfig = Bitmap.Config.HARDWARE;
        return hardwareBitmap;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Reports the child bucket and how many children are currently hidden.
                return ((ChildBucket) this.delegate).toString() + ", hidden list:" + ((ArrayList) this.state).size();
            default:
                return super.toString();
        }
    }

    public ComponentHolder(TrackerSet trackers, ConstraintsCallback callback) {
        this.kind = 24;
        ConstraintTracker networkTracker;
        // The network tracker is shared by four controllers, those built with 2 and 3 plus the
        // network state and type controllers. The charging, battery and storage trackers each back
        // one controller.
        ConstraintController[] controllers = {
                new TrackerConstraintController(Objects.requireNonNull(trackers.chargingTracker), 0),
                new TrackerConstraintController(Objects.requireNonNull(trackers.batteryTracker), 1),
                new TrackerConstraintController(Objects.requireNonNull(trackers.storageTracker), 4),
                new TrackerConstraintController(Objects.requireNonNull(networkTracker = trackers.networkTracker), 2),
                new TrackerConstraintController(networkTracker, 3), new NetworkStateController(networkTracker), new NetworkTypeController(networkTracker)};
        this.source = callback;
        this.delegate = controllers;
        // A private monitor that clearEntries, areAllConstraintsMet and rebind synchronize on, so
        // changes to the controllers are serialized.
        this.state = new Object();
    }

    public ComponentHolder(ListenerSource listenerSource, HostHolder hostHolder) {
        this.kind = 18;
        this.source = listenerSource;
        this.delegate = hostHolder;
        this.state = new ConcurrentHashMap();
    }

    public void attachView(View child, int i, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        // A negative index appends after all children; otherwise the index counts only visible
        // children and is mapped to an absolute one.
        RecyclerView recyclerView = (RecyclerView) ((HostHolder) this.source).host;
        if (i < 0) {
            i = recyclerView.getChildCount();
        } else {
            i = getPositionForOffset(i);
        }
        ((ChildBucket) this.delegate).insert(i, hidden);
        if (hidden) {
            hideView(child);
        }
        ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
        if (viewHolder != null) {
            // Attaching is allowed only for a holder that detachView marked temporarily detached,
            // unless the holder is ignored; any other holder is reported as an error and the
            // attach stops.
            if (!viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                ExceptionHelper.illegalArgumentWithSuffix(new StringBuilder("Called attach on a child which is not detached: ").append(viewHolder), recyclerView.exceptionLabel());
                return;
            }
            // Clears the same bit that detachView sets with addFlags.
            viewHolder.flags &= ~ItemViewHolder.FLAG_TMP_DETACHED;
        }
        RecyclerView.attachViewToParent(recyclerView, child, i, layoutParams);
    }

    public void addChildAt(int i, View child, boolean hidden) {
        RecyclerView recyclerView = (RecyclerView) ((HostHolder) this.source).host;
        if (i < 0) {
            i = recyclerView.getChildCount();
        } else {
            i = getPositionForOffset(i);
        }
        ((ChildBucket) this.delegate).insert(i, hidden);
        if (hidden) {
            hideView(child);
        }
        recyclerView.addView(child, i);
        // Works like attachView but adds a fresh child view, so there is no detached-state check.
        RecyclerView.getChildViewHolderInt(child);
    }

    public void detachView(int i) {
        // The visible offset is mapped to an absolute index first, and the same index then drives
        // both the bucket removal and the view detach.
        int index = getPositionForOffset(i);
        ((ChildBucket) this.delegate).remove(index);
        RecyclerView recyclerView = (RecyclerView) ((HostHolder) this.source).host;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(childAt);
            if (viewHolder != null) {
                // Detaching a holder that is already temporarily detached is reported as an error,
                // unless the holder is ignored.
                if (viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                    ExceptionHelper.illegalArgumentWithSuffix(new StringBuilder("called detach on an already detached child ").append(viewHolder), recyclerView.exceptionLabel());
                    return;
                }
                viewHolder.addFlags(ItemViewHolder.FLAG_TMP_DETACHED);
            }
        }
        RecyclerView.detachViewFromParent(recyclerView, index);
    }

    public View getChildAt(int i) {
        // The index counts all children, hidden ones included, unlike getChildAtPosition.
        return ((RecyclerView) ((HostHolder) this.source).host).getChildAt(i);
    }

    public ComponentHolder(HostHolder hostHolder) {
        this.kind = 5;
        this.source = hostHolder;
        this.delegate = new ChildBucket();
        this.state = new ArrayList();
    }

    public View getChildAtPosition(int i) {
        // Translates a visible offset so that hidden children are skipped.
        int index = getPositionForOffset(i);
        return ((RecyclerView) ((HostHolder) this.source).host).getChildAt(index);
    }

    public int getVisibleChildCount() {
        // Hidden children are still attached to the RecyclerView, so they are subtracted from its
        // child count.
        return ((RecyclerView) ((HostHolder) this.source).host).getChildCount() - ((ArrayList) this.state).size();
    }

    public List getItems() {
        // Creates the list view of this holder on first use and caches it in state.
        if (this.state == null) {
            this.state = new ItemListView(this);
        }
        ItemListView items = (ItemListView) this.state;
        Objects.requireNonNull(items);
        return items;
    }

    // Maps an offset among the visible children to an index among all children.
    public int getPositionForOffset(int offset) {
        // Set bits in the bucket mark children inserted with the hidden flag. Each step moves
        // position forward by how far short the count of visible children before it is.
        ChildBucket bucket = (ChildBucket) this.delegate;
        if (offset >= 0) {
            int childCount = ((RecyclerView) ((HostHolder) this.source).host).getChildCount();
            int diff;
            for (int position = offset; position < childCount; position += diff) {
                // Example: five children with only index 1 hidden, offset 2. At position 2 one
                // child before it is hidden, so diff = 2 − (2 − 1) = 1. At position 3 diff = 2 −
                // (3 − 1) = 0, index 3 is not hidden, and 3 is returned.
                diff = offset - (position - bucket.countOnesBefore(position));
                if (diff == 0) {
                    // Once the visible count matches, any hidden children at this spot are stepped
                    // over. For offset 1 in the same example, position 1 is hidden, so 2 is
                    // returned.
                    while (bucket.get(position)) {
                        position++;
                    }
                    return position;
                }
            }
        }
        // Returned for a negative offset or when the offset is past the last visible child.
        return -1;
    }

    public void hideView(View child) {
        ((ArrayList) this.state).add(child);
        HostHolder hostHolder = (HostHolder) this.source;
        ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(child);
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            RecyclerView recyclerView = (RecyclerView) hostHolder.host;
            // Saves the importance to restore later, preferring a queued pending value over the
            // view's current one, so a change still in flight is not lost.
            int i = viewHolder.pendingAccessibilityState;
            if (i != -1) {
                viewHolder.savedAccessibilityImportance = i;
            } else {
                viewHolder.savedAccessibilityImportance = view.getImportantForAccessibility();
            }
            // NO_HIDE_DESCENDANTS hides the view and its descendants from accessibility. While a
            // layout pass runs, the change is queued through pendingAccessibilityState and
            // mPendingAccessibilityImportanceChange instead of being applied now.
            if (!recyclerView.isComputingLayout()) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            } else {
                viewHolder.pendingAccessibilityState = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder);
            }
        }
    }

    public ComponentHolder(ModuleContext moduleContext) {
        this.kind = 0;
        SharedPreferences sharedPreferences = moduleContext.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", Context.MODE_PRIVATE);
        Objects.requireNonNull(sharedPreferences);
        this.source = sharedPreferences;
        // The Bundle and the lazily initialized value share this holder with the initializer,
        // which receives this holder as an argument.
        this.delegate = new Bundle();
        PreferencesInitializer initializer = new PreferencesInitializer(13, this);
        this.state = new LazyValue(initializer);
    }

    public File getBlobDirectory() {
        // Blobs live under the no-backup files directory, so they are left out of automatic
        // backups.
        return new File(new File(((Context) this.source).getNoBackupFilesDir(), "RevenueCat"), "blobs");
    }

    public void unhideView(View view) {
        // Nothing happens unless the view was hidden by hideView, so calling this twice, or on a
        // view that was never hidden, has no effect.
        if (((ArrayList) this.state).remove(view)) {
            HostHolder hostHolder = (HostHolder) this.source;
            ItemViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
            if (viewHolder != null) {
                RecyclerView recyclerView = (RecyclerView) hostHolder.host;
                int i = viewHolder.savedAccessibilityImportance;
                // Restores the importance that hideView saved, either queued while a layout pass runs
                // or set at once, and then resets the saved value to 0.
                if (recyclerView.isComputingLayout()) {
                    viewHolder.pendingAccessibilityState = i;
                    recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder);
                } else {
                    viewHolder.itemView.setImportantForAccessibility(i);
                }
                viewHolder.savedAccessibilityImportance = 0;
            }
        }
    }

    public void clearBlobs() {
        // Synchronizes on delegate, the same monitor that writeBlob and containsBlob hold while
        // they touch the ref set.
        synchronized (this.delegate) {
            File blobDirectory = getBlobDirectory();
            if (blobDirectory.exists()) {
                File[] files = blobDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.getClass();
                        deleteBlob(file);
                    }
                }
            }
            // Resets the cache to an empty set rather than null, so getBlobRefs does not rescan
            // the directory after a clear.
            this.state = new LinkedHashSet();
        }
    }

    /**
     * Failures are only logged and never thrown, so one file that cannot be deleted does not stop
     * clearBlobs from going through the rest.
     */
    public static void deleteBlob(File file) {
        try {
            if (!file.delete()) {
                BlobLogger.INSTANCE.error("Failed to delete unreferenced remote config blob '" + file.getName() + "'.", null);
            }
        } catch (SecurityException e) {
            BlobLogger.INSTANCE.error("Failed to delete unreferenced remote config blob '" + file.getName() + "'.", e);
        }
    }

    public void clearEntries() {
        synchronized (this.state) {
            // Each controller that still has work specs drops them and unregisters from its
            // tracker. Controllers with none are skipped because they are assumed to be
            // unregistered already.
            for (ConstraintController controller : (ConstraintController[]) this.delegate) {
                ArrayList arrayList = controller.matchingWorkSpecs;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    public boolean containsBlob(String ref) {
        ref.getClass();
        synchronized (this.delegate) {
            // The first call loads the ref set from disk through getBlobRefs; later calls use the
            // cached set.
            return getBlobRefs().contains(ref);
        }
    }

    @Override
    public boolean hasView() {
        return this.delegate != null;
    }

    public ComponentHolder(File file) {
        this.kind = 8;
        // Both lazy values are built by FileInitializer with this holder, differing only in the
        // selector 0 or 1, so neither runs until it is first read.
        file.getClass();
        this.source = file;
        FileInitializer initializer = new FileInitializer(this, 0);
        this.state = new LazyValue(initializer);
        FileInitializer initializer2 = new FileInitializer(this, 1);
        this.delegate = new LazyValue(initializer2);
    }

    public void createCaptionTracks(ExtractorSink sink, TrackIdGenerator idGenerator) {
        TrackSink[] outputs = (TrackSink[]) this.delegate;
        // Makes one caption output per format in source and stores it at the same index in the
        // delegate array, whose size the constructor set to the number of formats.
        for (int i = 0; i < outputs.length; i++) {
            // A new track id is generated for each format, so every caption format gets its own
            // track of type 3 from the sink.
            idGenerator.generateNewId();
            idGenerator.maybeThrowUninitialized();
            TrackSink output = sink.track(idGenerator.currentTrackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.source).get(i);
            String mimeType = format.sampleMimeType;
            // Only the two CEA caption MIME types pass; any other type fails the argument check
            // with its value in the message.
            ArgumentChecks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: %s", mimeType);
            String formatId = format.id;
            // A format without its own id uses the generator's formatId.
            if (formatId == null) {
                idGenerator.maybeThrowUninitialized();
                formatId = (String) idGenerator.formatId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = formatId;
            builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            TrackFormats.apply(builder, output);
            outputs[i] = output;
        }
    }

    public Set getBlobRefs() {
        // The ref set is read lazily from disk and cached in state. Callers that hold the delegate
        // lock see a consistent set.
        LinkedHashSet linkedHashSet = (LinkedHashSet) this.state;
        if (linkedHashSet == null) {
            File blobDirectory = getBlobDirectory();
            if (!blobDirectory.exists()) {
                blobDirectory = null;
            }
            File[] files;
            // A missing directory, or a listFiles call that returns null, gives an empty set, so
            // callers never get null.
            if (blobDirectory != null && (files = blobDirectory.listFiles()) != null) {
                // Files are filtered and then mapped by the two IndexedFunction steps, and each
                // result is added in listing order to a LinkedHashSet, so repeated refs collapse
                // to one.
                MappedSequence refs = SequenceOps.map(SequenceOps.filter(ArrayOps.asSequence(files), new IndexedFunction(10)), new IndexedFunction(11));
                linkedHashSet = new LinkedHashSet();
                Iterator it = refs.source.iterator();
                while (it.hasNext()) {
                    linkedHashSet.add(refs.transform.invoke(it.next()));
                }
            } else {
                linkedHashSet = new LinkedHashSet();
            }
            this.state = linkedHashSet;
        }
        return linkedHashSet;
    }

    public Object getSubscriptionUrl() {
        StoreType store = ((StoreConfig) this.delegate).store;
        // Each of the three known store types maps to its subscription management link; any other
        // store maps to null.
        Objects.requireNonNull(store);
        Object url;
        switch (store) {
            case PLAY_STORE:
                url = "https://play.google.com/store/account/subscriptions";
                break;
            case AMAZON:
                url = "amzn://apps/library/subscriptions";
                break;
            case GALAXY:
                url = "samsungapps://SubscriptionList/";
                break;
            default:
                url = null;
                break;
        }
        if (url == null) {
            // JSONObject.NULL is returned instead of Java null, so the result can be put into JSON
            // as an explicit null value.
            url = JSONObject.NULL;
        }
        return url;
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        workSpecId.getClass();
        synchronized (this.state) {
            ConstraintController constrainedBy = null;
            // Stops at the first controller whose current value is known and constrained and whose
            // matching ids include this work id. A controller with no value yet never blocks the
            // work.
            for (ConstraintController controller : (ConstraintController[]) this.delegate) {
                Object value = controller.currentValue;
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    constrainedBy = controller;
                    break;
                }
            }
            if (constrainedBy != null) {
                WorkLogger.get().debug(ConstraintsLog.TAG, "Work " + workSpecId + " constrained by " + constrainedBy.getClass().getSimpleName());
            }
            // The work may run only if no controller blocked it; when one did, its class name has
            // just been logged.
            return constrainedBy == null;
        }
    }

    @Override
    public void createRootView(String appKey) {
        // The appKey argument is not used: the host always builds its log box view. A null result
        // is stored as well, which leaves hasView false.
        View rootView = ((DevSupportHost) this.source).createLogBoxView();
        this.delegate = rootView;
        if (rootView == null) {
            ReactLog.warn("ReactNative", "Unable to launch logbox because react was unable to create the root view");
        }
    }

    @Override
    public void dismiss() {
        Dialog dialog = (ErrorOverlayDialog) this.state;
        // The dialog is dismissed only if it is showing, and the root view is then taken out of
        // its parent, so show can attach it to a new dialog later.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View view = (View) this.delegate;
        ViewGroup viewGroup = (ViewGroup) (view != null ? view.getParent() : null);
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        this.state = null;
        // After the view has left its parent, the host destroys it and delegate is cleared.
        removeView();
    }

    public ComponentHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 12;
        this.delegate = arrayDeque;
        this.source = bufferedReader;
    }

    public boolean advanceLine() throws IOException {
        // state holds one peeked line. Queued lines in delegate are served before any new reading
        // from source.
        ArrayDeque<String> arrayDeque = (ArrayDeque) this.delegate;
        String strTrim = (String) this.state;
        BufferedReader bufferedReader = (BufferedReader) this.source;
        if (strTrim == null) {
            if (arrayDeque.isEmpty()) {
                // Reads and trims lines until one is not blank. Example: the lines "  " and " a "
                // leave "a" in state and return true.
                do {
                    String line = bufferedReader.readLine();
                    this.state = line;
                    if (line == null) {
                        // End of the reader with nothing queued: state is left null and false is
                        // returned.
                        return false;
                    }
                    strTrim = line.trim();
                    this.state = strTrim;
                } while (strTrim.isEmpty());
                return true;
            }
            // Queued lines are used as they are, without trimming or skipping blanks.
            String strPoll = arrayDeque.poll();
            strPoll.getClass();
            this.state = strPoll;
        }
        return true;
    }

    @Override
    public void removeView() {
        View view = (View) this.delegate;
        // Asks the host to destroy the root view and then forgets it. A second call does nothing.
        if (view != null) {
            ((DevSupportHost) this.source).destroyRootView(view);
            this.delegate = null;
        }
    }

    public String readNextLine() throws IOException {
        // Consumes the peeked line by clearing state, so the next call reads a new one.
        if (advanceLine()) {
            String str = (String) this.state;
            this.state = null;
            return str;
        }
        // At the end of input this reports an error through Failures.noSuchElement instead of
        // returning a value.
        Failures.noSuchElement();
        return null;
    }

    public void rebind(Collection workSpecs) {
        workSpecs.getClass();
        synchronized (this.state) {
            // Clears the callback on every controller before any specs are replaced, so none of
            // them reports to this holder while the spec set is only partly replaced.
            for (ConstraintController controller : (ConstraintController[]) this.delegate) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : (ConstraintController[]) this.delegate) {
                controller.replace(workSpecs);
            }
            // Only after all controllers hold their new specs is this holder set back as their
            // callback.
            for (ConstraintController controller : (ConstraintController[]) this.delegate) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public void setCurrentProfile(UserProfile profile, boolean persist) {
        UserProfile oldProfile = (UserProfile) this.state;
        this.state = profile;
        // Only when persist is true is the profile written to or removed from the cached preference
        // key.
        if (persist) {
            SharedPreferences sharedPreferences = ((PreferencesHolder) this.delegate).preferences;
            if (profile != null) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("id", profile.id);
                    jSONObject.put("first_name", profile.firstName);
                    jSONObject.put("middle_name", profile.middleName);
                    jSONObject.put("last_name", profile.lastName);
                    jSONObject.put("name", profile.name);
                    Uri uri = profile.linkUri;
                    if (uri != null) {
                        jSONObject.put("link_uri", uri.toString());
                    }
                    Uri uri2 = profile.pictureUri;
                    if (uri2 != null) {
                        jSONObject.put("picture_uri", uri2.toString());
                    }
                } catch (JSONException unused) {
                    // If JSON building fails, nothing is written and the earlier cached value
                    // stays in place.
                    jSONObject = null;
                }
                if (jSONObject != null) {
                    sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", jSONObject.toString()).apply();
                }
            } else {
                sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            }
        }
        // The change broadcast is sent only when the old and new profiles differ, whether or not
        // anything was persisted.
        if (Equality.areEqual(oldProfile, profile)) {
            return;
        }
        Intent intent = new Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile);
        ((BroadcastSender) this.source).send(intent);
    }

    @Override
    public void show() {
        Dialog activityDialog = (ErrorOverlayDialog) this.state;
        // A dialog that is already showing is left as it is, so repeated show calls do not stack
        // dialogs.
        boolean isDialogAlive = activityDialog != null && activityDialog.isShowing();
        if (isDialogAlive) {
            return;
        }
        Activity activity = ((DevSupportHost) this.source).getCurrentActivity();
        // Without a live activity there is no window to host the dialog, so a warning is logged
        // and nothing is shown.
        if (activity == null || activity.isFinishing()) {
            ReactLog.warn("ReactNative", "Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: ");
            return;
        }
        if (!hasView()) {
            createRootView("LogBox");
        }
        if (hasView()) {
            Dialog dialog = new ErrorOverlayDialog(activity, (View) this.delegate);
            this.state = dialog;
            dialog.setCancelable(true);
            // The dialog can be cancelled with back but not by touching outside it. CancelListener
            // receives this holder.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new CancelListener(3, this));
            dialog.show();
        }
    }

    public boolean writeBlob(String ref, byte[] bytes) {
        ref.getClass();
        File file;
        // Refs that fail the validator are rejected before any path is built, so a malformed ref
        // never becomes a file under the blob directory.
        if (BlobRefValidator.INSTANCE.isValid(ref)) {
            file = new File(getBlobDirectory(), ref);
        } else {
            file = null;
        }
        if (file == null) {
            BlobLogger.INSTANCE.error("Refusing to write remote config blob with malformed ref '" + ref + "'.", null);
            return false;
        }
        try {
            AtomicBlobFile atomicFile = new AtomicBlobFile(file);
            FileOutputStream stream = atomicFile.startWrite();
            try {
                stream.write(bytes);
                // The ref is added to the cached set only after finishWrite succeeds, so the set
                // never names a blob that was not fully written.
                atomicFile.finishWrite(stream);
                synchronized (this.delegate) {
                    getBlobRefs().add(ref);
                }
                return true;
            } catch (IOException e) {
                // A failed write is rolled back through failWrite and rethrown to the outer
                // handler, which logs it and returns false.
                atomicFile.failWrite(stream);
                throw e;
            }
        } catch (IOException e2) {
            BlobLogger.INSTANCE.error("Failed to persist remote config blob '" + ref + "' to disk.", e2);
            return false;
        }
    }

    public int getChildCount() {
        // Counts every attached child, hidden ones included.
        return ((RecyclerView) ((HostHolder) this.source).host).getChildCount();
    }

    public void encodeValue(Object value, ByteArrayOutputStream out) throws IOException {
        HashMap objectEncoders = (HashMap) this.source;
        HashMap valueEncoders = (HashMap) this.delegate;
        MappedEncoder fallbackEncoder = (MappedEncoder) this.state;
        EncoderContext encoderContext = new EncoderContext(out, objectEncoders, valueEncoders, fallbackEncoder);
        // The encoder is looked up by the value's exact runtime class, so a subclass with no entry
        // of its own is not matched and an EncodingException is thrown.
        ValueEncoder encoder = (MappedEncoder) objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.encode(value, encoderContext);
        } else {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
    }

    // Unlinks the node from the list; delegate holds the head and state the tail.
    public synchronized void removeNode(ListNode node) {
        ListNode previous = node.previous;
        ListNode next = node.next;
        if (previous != null) {
            // Works for head, middle and tail nodes. For example, removing the head of A↔B leaves
            // B with no previous node and makes B the new head.
            previous.next = next;
        }
        if (next != null) {
            next.previous = previous;
        }
        // The removed node's links are cleared, so it keeps no references into the list and can be
        // inserted again.
        node.previous = null;
        node.next = null;
        if (node == this.delegate) {
            this.delegate = next;
        }
        if (node == this.state) {
            this.state = previous;
        }
    }

    @Override
    public Object get() {
        // Every call builds a new instance, taking each dependency from its provider at call time.
        ClockSource clock = new ClockSource();
        IndexedSupplier supplier = new IndexedSupplier(21);
        ServiceConfig config = (ServiceConfig) ((ServiceConfigProvider) this.source).get();
        ServiceContext context = (ServiceContext) ((ServiceContextProvider) this.delegate).get();
        TrackerSet trackers = (TrackerSet) ((TrackerSetProvider) this.state).get();
        return new ServiceInstance(clock, supplier, config, context, trackers);
    }

    public ComponentHolder(Object source, Object delegate, Object state, int kind) {
        this.kind = kind;
        this.source = source;
        this.delegate = delegate;
        this.state = state;
    }

    public ComponentHolder(AuthCallback callback, ReactApplicationContext context, String title, boolean confirmationRequired) {
        this.kind = 3;
        title.getClass();
        this.source = callback;
        int sdkInt = Build.VERSION.SDK_INT;
        Executor executor;
        // API 28 and later use the context's main executor; older versions post to a Handler on
        // the main looper.
        if (sdkInt >= Build.VERSION_CODES.P) {
            executor = ContextExecutors.mainExecutor(context);
        } else {
            Handler handler = new Handler(context.getMainLooper());
            executor = new HandlerExecutor(handler, 2);
        }
        this.delegate = executor;
        // The negative button uses the platform's cancel string.
        String negativeText = context.getString(android.R.string.cancel);
        // The title, the authenticator combination 0 and the negative text are validated in that
        // order; ExceptionHelper reports the first one that fails.
        if (TextUtils.isEmpty(title)) {
            ExceptionHelper.illegalArgument("Title must be set and non-empty.");
            throw null;
        }
        if (!AuthenticatorUtils.isSupported(0)) {
            ExceptionHelper.illegalArgumentWithSuffix(StringBuilders.concat("Authenticator combination is unsupported on API ", sdkInt, ": "), String.valueOf(0));
            throw null;
        }
        if (TextUtils.isEmpty(negativeText)) {
            ExceptionHelper.illegalArgument("Negative text must be set and non-empty.");
            throw null;
        }
        // Built only after every check has passed.
        this.state = new PromptInfo(3, negativeText, title, confirmationRequired);
    }

    public ComponentHolder(EntryOwner owner, EntryMapper mapper, EnumEntries entries, ArrayList list) {
        this.kind = 10;
        mapper.getClass();
        entries.getClass();
        this.source = owner;
        this.delegate = mapper;
        this.state = entries;
    }

    public ComponentHolder(DevSupportHost host) {
        this.kind = 14;
        this.source = host;
    }

    public ComponentHolder() {
        this.kind = 4;
        // Only source is set, to an empty SparseArray; delegate and state stay null.
        this.source = new SparseArray<>();
    }

    public ComponentHolder(ContentModel model, ContentCallback callback) {
        this.kind = 6;
        model.getClass();
        this.source = model;
        this.delegate = callback;
    }

    public ComponentHolder(List formats) {
        this.kind = 21;
        this.source = formats;
        // The output array starts empty and createCaptionTracks fills one slot for each format.
        this.delegate = new TrackSink[formats.size()];
        // The lazy reference is built by IndexedInitializer with this holder and is not evaluated
        // at construction.
        this.state = new LazyReference(new IndexedInitializer(26, this));
    }

    public ComponentHolder(ReflectiveTarget target, List[] lists, Method method) {
        this.kind = 23;
        target.getClass();
        this.source = target;
        this.delegate = lists;
        this.state = method;
    }

    public ComponentHolder(BroadcastSender sender, Object value, int kind) {
        this.kind = kind;
        this.source = sender;
        this.delegate = value;
    }

    public ComponentHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.source = context;
                // For kind 20, delegate gets a fresh Object; state is not set.
                this.delegate = new Object();
                return;
            default: {
                // Every other kind builds a lazily initialized value, an in-memory cache and a
                // disk store in the cache directory, in the source, delegate and state slots.
                ContextInitializer initializer = new ContextInitializer(context, 1);
                LazyValue lazyValue = new LazyValue(initializer);
                MemoryCache memoryCache = new MemoryCache();
                DiskStore diskStore = new DiskStore(context.getCacheDir(), "etag_payloads", false);
                this.source = lazyValue;
                this.delegate = memoryCache;
                this.state = diskStore;
                return;
            }
        }
    }
}
