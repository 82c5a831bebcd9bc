/*
 * Starts app-wide services when the Application is created. It builds the lazily held graph,
 * launches a background job in a scope built from a new job and the IO dispatcher, and stores
 * itself in Lock's static context field. It then checks four build-time push values and, only when
 * they pass, initializes the installations client unless a "[DEFAULT]" instance already exists.
 * The outcome is stored in PushState.firebaseReady, and a notification channel is created last.
 * Failures during initialization and channel creation are caught and logged, not rethrown.
 */
package com.dranenor.app;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.AbstractDataEncoder;
import unnamed.AppGraph;
import unnamed.BodyReader;
import unnamed.CompiledRegex;
import unnamed.ComponentFactory;
import unnamed.ContextCombiner;
import unnamed.ContextSwitch;
import unnamed.DispatcherDefaults;
import unnamed.FailureResult;
import unnamed.GroupValues;
import unnamed.InstallationInfo;
import unnamed.InstallationsClient;
import unnamed.IoDispatcher;
import unnamed.LazyMode;
import unnamed.LazyUtils;
import unnamed.Lock;
import unnamed.ObjectsUtil;
import unnamed.PushConfig;
import unnamed.PushState;
import unnamed.RegexMatch;
import unnamed.ResultExtensions;
import unnamed.ScopeUtils;
import unnamed.SupervisorFactory;
import unnamed.TextHelpers;
import unnamed.WakeNotifier;

public final class DraneNorApplication extends Application {

    public static final int NONE = 0;

    /**
     * Holds the graph factory until the first getComponent call; the synchronized mode lets
     * concurrent first calls build the graph only once.
     */
    public final Lazy appComponentLazy;

    public DraneNorApplication() {
        ComponentFactory afterCreate = new ComponentFactory(this, (byte) 10);

        this.appComponentLazy = LazyUtils.lazy(LazyMode.SYNCHRONIZED, afterCreate);
    }

    public final AppGraph getComponent() {
        return (AppGraph) appComponentLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Forces the graph to be built here on the main thread, before it is handed to the
        // background job below.
        final AppGraph component = getComponent();

        Job job = SupervisorFactory.create();
        CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // The new job and the IO dispatcher are combined into the context of the scope used by the
        // launch below.
        CoroutineScope scope = ScopeUtils.create(ContextCombiner.plus(job, IoDispatcher.INSTANCE));
        PushConfig firebaseConfig = null;
        // onCreate does not wait for this job, so the push setup below runs concurrently with it.
        ContextSwitch.launch(scope, null, null, new BodyReader(component, null, (byte) 1), 3);
        Lock.appContext = this;

        // Wake push is best-effort: failures are only logged and never stop startup.
        // The build-time config is used only if every value is present, the sender id
        // is all digits and the application id carries that same sender id.
        CompiledRegex appIdPattern = PushConfig.APP_ID_PATTERN;
        // Each value is trimmed and a null result is replaced by an empty string, so the checks
        // below treat missing and blank values alike.
        String senderId = "";
        String projectId = TextHelpers.trim("YOUR_FIREBASE_PROJECT_ID").toString();
        if (projectId == null) {
            projectId = "";
        }
        String applicationId = TextHelpers.trim("YOUR_FIREBASE_APP_ID").toString();
        if (applicationId == null) {
            applicationId = "";
        }
        String apiKey = TextHelpers.trim("YOUR_FIREBASE_API_KEY").toString();
        if (apiKey == null) {
            apiKey = "";
        }
        String rawSenderId = TextHelpers.trim("YOUR_GCM_SENDER_ID").toString();
        if (rawSenderId != null) {
            senderId = rawSenderId;
        }
        int length = projectId.length();
        // i is reused later as the index of the installations lookup loop, which relies on it
        // still being zero there.
        int i = 0;
        // Any empty value skips validation entirely and leaves firebaseConfig null.
        if (length != 0 && (applicationId.length() != 0 && (apiKey.length() != 0 && senderId.length() != 0))) {
            int index = 0;
            while (true) {
                // Reached only after every sender-id character was a digit; for example "12a"
                // breaks at index 2 and never gets here.
                if (index >= senderId.length()) {
                    CompiledRegex pattern = PushConfig.APP_ID_PATTERN;
                    Matcher matcher = pattern.nativePattern.matcher(applicationId);
                    RegexMatch match;
                    if (!matcher.matches()) {
                        match = null;
                    } else {
                        match = new RegexMatch(matcher, applicationId);
                    }
                    // The whole application id must match the pattern, and its group 1 must equal
                    // the sender id exactly; otherwise the config stays null.
                    if (match == null || !ObjectsUtil.areEqual(((GroupValues) match.getGroupValues()).get(1), senderId)) {
                        break;
                    }
                    firebaseConfig = new PushConfig(projectId, applicationId, apiKey, senderId);
                    break;
                }
                if (!Character.isDigit(senderId.charAt(index))) {
                    break;
                }
                index++;
            }
        }
        if (firebaseConfig == null) {
            // Marks push as unavailable; no lookup or initialization is attempted in this case.
            PushState.firebaseReady = false;
            Log.i("Push", "no firebase config in this build \u2014 wake push unavailable");
        } else {
            Object obj;
            try {
                ArrayList list;
                // The registered instances are copied while holding the client lock, so the scan
                // below runs without holding it.
                synchronized (InstallationsClient.LOCK) {
                    list = new ArrayList<>(InstallationsClient.INSTANCES.values());
                }
                // Skip initialization when a "[DEFAULT]" instance already exists.
                existing: {
                    // Scans the copy in order; finding a client named "[DEFAULT]" jumps past
                    // initialization, while an empty list or reaching the end falls through to it.
                    lookup: {
                        if (!list.isEmpty()) {
                            int size = list.size();
                            InstallationsClient client;
                            do {
                                if (i >= size) {
                                    break lookup;
                                }
                                Object item = list.get(i);
                                i++;
                                client = (InstallationsClient) item;
                                // Each visited client is checked before its name is read; if that
                                // check throws, the catch below records a failure and push is
                                // marked unavailable.
                                client.checkNotDeleted();
                            } while (!ObjectsUtil.areEqual(client.name, "[DEFAULT]"));
                            break existing;
                        }
                    }
                    String configProjectId = firebaseConfig.projectId;
                    String configApplicationId = firebaseConfig.applicationId;
                    // If the application id or API key is empty, the thrown error is caught below
                    // and turned into a failure result.
                    AbstractDataEncoder.checkNotEmptyWithMessage(configApplicationId, "ApplicationId must be set.");
                    String configApiKey = firebaseConfig.apiKey;
                    AbstractDataEncoder.checkNotEmptyWithMessage(configApiKey, "ApiKey must be set.");
                    String configSenderId = firebaseConfig.senderId;
                    InstallationsClient.initialize(this, new InstallationInfo(configApplicationId, configApiKey, null, null, configSenderId, null, null, configProjectId));
                }
                // Both reusing an existing instance and a fresh initialization end here with TRUE.
                obj = Boolean.TRUE;
            } catch (Throwable th) {
                obj = new FailureResult(th);
            }
            // Yields the stored throwable for a FailureResult and null for TRUE, so only failures
            // are logged.
            Throwable failure = ResultExtensions.exceptionOrNull(obj);
            if (failure != null) {
                Log.w("Push", "firebase init failed: " + failure.getMessage());
            }
            Boolean bool = Boolean.FALSE;
            // A failure becomes FALSE and TRUE is kept, so firebaseReady is true only when the
            // block above finished without throwing.
            PushState.firebaseReady = (Boolean) (obj instanceof FailureResult ? bool : obj);
            if (PushState.firebaseReady) {
                Log.i("Push", "firebase ready (project " + firebaseConfig.projectId + ")");
            }
        }
        Object channelResult;
        try {
            // Runs whether or not push was configured; a failure here is logged under its own tag
            // and does not change firebaseReady.
            channelResult = WakeNotifier.createChannel(this);
        } catch (Throwable th2) {
            channelResult = new FailureResult(th2);
        }
        Throwable channelError = ResultExtensions.exceptionOrNull(channelResult);
        if (channelError != null) {
            Log.w("PushRegistration", "channel: " + channelError.getMessage());
        }
    }
}
