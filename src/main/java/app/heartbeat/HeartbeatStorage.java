/*
 * Records heartbeats in a HeartbeatStore and hands them out as a compressed payload.
 * flushHeartbeats writes one entry, the current time plus a user agent, on the worker executor.
 * collectHeartbeats drains every stored entry into a gzipped, Base64 JSON string on the same
 * executor. getHeartbeatCode answers on the caller's thread whether a global heartbeat is due. All
 * three touch the store only while holding this instance's monitor, and both task methods return
 * an already-completed task instead when the user is still locked.
 */
package app.heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import agent.UserAgentSource;
import annotations.WorkerExecutor;
import async.TaskUtil;
import components.Component;
import components.ComponentContainer;
import components.ListMapFragmentSubcomponent;
import components.TermsOfServiceDetailsFragmentSubcomponent;
import core.AppInstance;
import lazy.ValueProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartbeatStorage implements HeartbeatCollector, HeartbeatInfo {

  /**
   * Each get() yields a HeartbeatStore; when built through the private constructor, every call
   * creates a new one for the same context and persistence key.
   */
  private final ValueProvider store;
  /**
   * Set of HeartbeatProvider instances; flushHeartbeats writes nothing when it is empty.
   */
  private final Set agents;
  private final Executor executor;
  /**
   * Yields the UserAgentSource whose user agent is stored with each new heartbeat.
   */
  private final ValueProvider clock;
  private final Context context;

  /**
   * Wraps the persistence key in a provider that builds the store on demand, so no store exists
   * until a method first calls store.get().
   */
  private HeartbeatStorage(
          Context context,
          String str,
          Set set,
          ValueProvider foolproofDateProvider,
          Executor executor) {
    this(
            new ValueProvider() {
              @Override
              public HeartbeatStore get() {
                return createStore(context, str);
              }
            },
            set,
            executor,
            foolproofDateProvider,
            context);
  }

  /**
   * Registers this class under all three interfaces it serves. The factory looks up the worker
   * Executor with the same qualifier object declared as a dependency above, so it asks for exactly
   * what was declared.
   */
  public static Component getComponent() {
    final TermsOfServiceDetailsFragmentSubcomponent executor = TermsOfServiceDetailsFragmentSubcomponent.of(WorkerExecutor.class,  Executor.class);
    return Component.builder(HeartbeatStorage.class, HeartbeatCollector.class, HeartbeatInfo.class)
        .add(ListMapFragmentSubcomponent.required(Context.class))
        .add(ListMapFragmentSubcomponent.required(AppInstance.class))
        .add(ListMapFragmentSubcomponent.setOf(HeartbeatProvider.class))
        .add(ListMapFragmentSubcomponent.providerOf(UserAgentSource.class))
        .add(ListMapFragmentSubcomponent.requiredQualified(executor))
        .factory(componentContainer -> createHeartbeatStorage(executor, componentContainer))
        .build();
  }

  private static HeartbeatStorage createHeartbeatStorage(
      TermsOfServiceDetailsFragmentSubcomponent executor,
      ComponentContainer componentContainer) {
    // The AppInstance persistence key becomes the id handed to HeartbeatStore, and the
    // UserAgentSource provider fills the clock parameter.
    return new HeartbeatStorage(
        (Context) componentContainer.get(Context.class),
        ((AppInstance) componentContainer.get(AppInstance.class)).getPersistenceKey(),
        componentContainer.getSet(HeartbeatProvider.class),
        componentContainer.getProvider(UserAgentSource.class),
        (Executor) componentContainer.getQualified(executor));
  }

  HeartbeatStorage(
      ValueProvider store,
      Set agents,
      Executor executor,
      ValueProvider clock,
      Context applicationContext) {
    this.store = store;
    this.agents = agents;
    this.executor = executor;
    this.clock = clock;
    this.context = applicationContext;
  }

  @Override
  public Task collectHeartbeats() {
    // Before the user has unlocked the device, returns a completed task holding an empty string
    // and leaves the store untouched.
    if (!UserManagerCompat.isUserUnlocked(this.context)) {
      return TaskUtil.forValue("");
    }

    return TaskUtil.callOn(executor, () -> getStoredHeartbeats());
  }

  @Override
  public synchronized Code getHeartbeatCode(String heartBeatTag) {
    long now = System.currentTimeMillis();

    HeartbeatStore heartBeatInfoStorage = (HeartbeatStore) store.get();
    if (heartBeatInfoStorage.shouldSendGlobalHeartbeat(now)) {
      heartBeatInfoStorage.updateGlobalHeartbeat();
      return Code.GLOBAL;
    }

    return Code.NONE;
  }

  public Task flushHeartbeats() {
    // With no registered providers nothing is written and the task completes at once with null.
    if (this.agents.size() <= 0) {
      return TaskUtil.forValue(null);
    }

    if (!UserManagerCompat.isUserUnlocked(this.context)) {
      return TaskUtil.forValue(null);
    }

    return TaskUtil.callOn(executor, () -> clearOldHeartbeats());
  }

  /**
   * Reading and deleting under one lock means no heartbeat can be stored between the two steps and
   * then lost unread. Before compression the text looks like
   * {"heartbeats":[{"agent":A,"dates":[...]}],"version":"2"}.
   */
  private String getStoredHeartbeats() throws IOException, JSONException {
    synchronized (HeartbeatStorage.this) {
      HeartbeatStore hbStore = (HeartbeatStore) store.get();
      List heartbeats = hbStore.getAllHeartbeats();
      hbStore.deleteAllHeartbeats();

      JSONArray heartbeatsArray = new JSONArray();
      for (int i = 0; i < heartbeats.size(); i++) {
        HeartbeatRecord heartbeatRecord = (HeartbeatRecord) heartbeats.get(i);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("agent", heartbeatRecord.getAgent());
        jsonObject.put("dates", new JSONArray(heartbeatRecord.getDates()));
        heartbeatsArray.put(jsonObject);
      }

      JSONObject jsonObjectToBeSend = new JSONObject();
      jsonObjectToBeSend.put("heartbeats", heartbeatsArray);
      jsonObjectToBeSend.put("version", "2");

      // Gzip the JSON, then Base64-encode it (URL-safe, no padding, no wrapping).
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // GZIP wraps Base64, so the JSON bytes are compressed first and the compressed bytes are
      // then encoded.
      try (Base64OutputStream b64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                   GZIPOutputStream gzipOutputStream = new GZIPOutputStream(b64OutputStream)) {
        gzipOutputStream.write(jsonObjectToBeSend.toString().getBytes("UTF-8"));
      }

      // Read only after the try block has closed both streams, which writes the gzip trailer and
      // the last Base64 characters into the buffer.
      return byteArrayOutputStream.toString("UTF-8");
    }
  }

  private static HeartbeatStore createStore(Context context, String appId) {
    return new HeartbeatStore(context, appId);
  }

  /**
   * Appends one heartbeat with the current time and the user agent from the clock provider; the
   * null return lets it serve as the Callable for TaskUtil.callOn.
   */
  private Void clearOldHeartbeats() {
    synchronized (HeartbeatStorage.this) {
      HeartbeatStore heartBeatInfoStorage = (HeartbeatStore) store.get();
      heartBeatInfoStorage.storeHeartbeat(System.currentTimeMillis(), ((UserAgentSource) clock.get()).getUserAgent());
    }

    return null;
  }
}
