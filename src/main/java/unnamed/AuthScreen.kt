/*
 * Draws the sign-in, create-identity and restore-from-backup screen as one Compose function, where
 * a mode state picks which form is shown. The form fields, error text and busy flags are
 * remembered MutableState values inside AuthContent. They are passed down to the helpers, so
 * actionButton, showError and authenticateBiometric read and write the same state the forms
 * display. Entering sign-in mode checks biometric availability and prompts at once when it is
 * available. Password actions run through actionButton on the composition's coroutine scope, and
 * identity creation waits for confirmation in a dialog. The remaining helpers build exceptions
 * with causes and match the device model against a list.
 */
package unnamed

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dranenor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Stateless holder for the screen's composables and helpers; all per-screen state is created
 * inside AuthContent, so each composition owns its own copy.
 */
internal object AuthScreen {

    /** The Java callers' form of [AuthContent]: the composer is the current one. */
    @JvmStatic
    fun content(backend: RealBackend, inviteToken: String?, composer: Composer, changed: Int) = AuthContent(backend, inviteToken)

    /**
     * Builds every piece of screen state once per composition, then renders the header, the form
     * for the current mode and, when requested, the identity-creation dialog.
     */
    @Composable
    fun AuthContent(
        backend: RealBackend,
        inviteToken: String?,
    ) {
        val palette = LocalPalette.current
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Collected as State so a change in the backend's failed-attempt count recomposes the
        // sign-in form and updates the wipe warning.
        val failedAttempts = backend.failedAttempts.collectAsState()
        // Starts in SignIn, so the first composition also runs the biometric check in the effect
        // keyed on mode.
        val mode = remember { mutableStateOf(Mode.SignIn) }
        val username = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val confirm = remember { mutableStateOf("") }
        val backupPassphrase = remember { mutableStateOf("") }
        // Stays null until a picked file has been read; the Restore action does nothing while it
        // is null, and the picker label switches on it.
        val backupBytes = remember { mutableStateOf<ByteArray?>(null) }
        val backupName = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        // One busy flag shared by every action button and by identity creation, so only one such
        // request runs at a time; it also disables the biometric button.
        val busy = remember { mutableStateOf(false) }
        val showSlotDialog = remember { mutableStateOf(false) }
        // Starts Unavailable so no biometric button shows until the sign-in effect has asked the
        // backend.
        val bioAvailability = remember { mutableStateOf<BioAvailability>(BioAvailability.Unavailable) }
        // Holds a string resource id rather than text; null hides the biometric message line.
        val bioMessage = remember { mutableStateOf<Int?>(null) }
        // Kept apart from busy so a running biometric prompt blocks only further prompts, not the
        // password button.
        val bioBusy = remember { mutableStateOf(false) }

        // Localized prompt texts, handed to the backend on every biometric unlock attempt.
        val policy = rememberBiometricPolicy(
            title = stringResource(R.string.bio_prompt_title),
            subtitle = stringResource(R.string.bio_prompt_unlock),
            negativeText = stringResource(R.string.bio_prompt_negative),
        )

        val value = mode.value
        // Keyed on mode, so Compose cancels and relaunches this block on each mode change; only
        // SignIn queries availability, and each return to SignIn (for example Choose to SignIn)
        // prompts again when biometrics are available.
        LaunchedEffect(value) {
            if (mode.value == Mode.SignIn) {
                bioAvailability.value = backend.biometricAvailability()
                if (bioAvailability.value is BioAvailability.Available) {
                    authenticateBiometric(backend, policy, bioBusy, bioMessage, bioAvailability)
                }
            }
        }

        // Every mode switch starts with a clean error and cleared password fields.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current mode when collection starts and then each distinct
            // new value, so the fields are also cleared on first composition, while a write of the
            // same mode emits nothing.
            snapshotFlow { mode.value }.collect {
                error.value = null
                password.value = ""
                confirm.value = ""
            }
        }

        // Active in every mode except SignIn: back from Choose goes to SignIn, and back from
        // Register or Restore goes to Choose; in SignIn the back press falls through to the
        // default handling.
        BackHandler(enabled = mode.value != Mode.SignIn) {
            mode.value = if (mode.value == Mode.Choose) Mode.SignIn else Mode.Choose
            error.value = null
        }

        // GetContent hands back a null uri when the user cancels the picker; that case leaves any
        // earlier selection and error untouched.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                try {
                    // Reads the whole file into memory; if the resolver returns no stream,
                    // backupBytes becomes null and the Restore action stays inert.
                    backupBytes.value = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    // Used only for the picker label; a uri without a last segment shows an empty
                    // name.
                    backupName.value = uri.lastPathSegment ?: ""
                } catch (e: Exception) {
                    // Read failures surface through the same error line the forms show.
                    error.value = e.message
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back arrow appears in SignIn, Register and Restore, and in each of them it
                // leads to Choose.
                if (mode.value != Mode.Choose) {
                    TerminalTextButton(
                        "[<]",
                        14,
                        fontWeight = FontWeight.Bold,
                        color = palette.text,
                        contentDescription = if (mode.value == Mode.SignIn) {
                            "Other options: create an identity or restore a backup"
                        } else {
                            "Back"
                        },
                        onClick = {
                            mode.value = if (mode.value == Mode.Choose) Mode.SignIn else Mode.Choose
                            error.value = null
                        },
                    )
                }
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = palette.accent)) {
                            append("DRANENOR")
                        }
                        append(stringResource(R.string.auth_header_suffix))
                    },
                    style = terminalTextStyle(15, FontWeight.Bold),
                )
            }

            // Shown in the error colour with a polite live region, so screen readers announce it
            // when it appears or changes without interrupting current speech.
            if (inviteToken != null) {
                Text(
                    inviteToken,
                    Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                    color = palette.error,
                    style = terminalTextStyle(12),
                )
            }

            // Choose wraps its items in its own column with wider spacing; the other modes emit
            // straight into the outer column at 14 dp.
            when (mode.value) {
                Mode.Choose -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(
                        stringResource(R.string.auth_choose_neutral),
                        color = palette.text,
                        style = terminalTextStyle(12),
                    )
                    // Each choice only sets the mode and clears the error; the mode collector
                    // above then empties the password fields.
                    TerminalButton(
                        stringResource(R.string.auth_btn_sign_in),
                        contentDescription = "Sign in",
                        onClick = {
                            mode.value = Mode.SignIn
                            error.value = null
                        },
                    )
                    TerminalButton(
                        stringResource(R.string.auth_btn_create_identity),
                        contentDescription = "Create identity",
                        onClick = {
                            mode.value = Mode.Register
                            error.value = null
                        },
                    )
                    TerminalButton(
                        stringResource(R.string.auth_btn_restore_backup),
                        color = palette.text,
                        borderColor = palette.text,
                        contentDescription = "Restore from backup",
                        onClick = {
                            mode.value = Mode.Restore
                            error.value = null
                        },
                    )
                    Text(
                        stringResource(R.string.auth_choose_footnote),
                        color = palette.text.copy(alpha = palette.text.alpha * 0.8f),
                        style = terminalTextStyle(11),
                    )
                }

                Mode.Register -> {
                    Text(
                        stringResource(R.string.auth_create_prompt),
                        color = palette.text,
                        style = terminalTextStyle(12),
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_username),
                        username.value,
                        onValueChange = { username.value = it },
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_password),
                        password.value,
                        onValueChange = { password.value = it },
                        password = true,
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_confirm),
                        confirm.value,
                        onValueChange = { confirm.value = it },
                        password = true,
                        imeAction = ImeAction.Go,
                    )
                    showError(error, palette)
                    // IGNITE only validates; the identity is created from the confirmation dialog,
                    // whose creation call is what sets busy for that step.
                    actionButton(scope, busy, error, stringResource(R.string.auth_btn_ignite), "[ IGNITE") {
                        // Checks run in order and the first match wins: a blank username with
                        // mismatched passwords reports only the username error.
                        error.value = when {
                            username.value.isBlank() -> context.getString(R.string.auth_err_username_required)
                            password.value != confirm.value -> context.getString(R.string.auth_err_password_mismatch)
                            else -> null
                        }
                        if (error.value == null) {
                            showSlotDialog.value = true
                        }
                    }
                    Text(
                        stringResource(R.string.auth_create_footnote),
                        color = palette.text.copy(alpha = palette.text.alpha * 0.8f),
                        style = terminalTextStyle(10),
                    )
                }

                Mode.SignIn -> {
                    Text(
                        stringResource(R.string.auth_signin_prompt),
                        color = palette.text,
                        style = terminalTextStyle(12),
                    )
                    // The cast yields null for Unavailable and PasswordRequired, which hides the
                    // biometric button in both states.
                    val available = bioAvailability.value as? BioAvailability.Available
                    if (available != null) {
                        val label = stringResource(
                            when (available.kind) {
                                BioKind.Fingerprint -> R.string.auth_btn_bio_fingerprint
                                BioKind.Face -> R.string.auth_btn_bio_face
                                BioKind.Generic -> R.string.auth_btn_bio_generic
                            }
                        )
                        // Disabled while a prompt is open or a password request runs, so both
                        // paths cannot run together.
                        TerminalButton(
                            label,
                            fontSize = 13,
                            enabled = !bioBusy.value && !busy.value,
                            contentDescription = "Unlock with biometrics",
                            onClick = {
                                scope.launch {
                                    // Runs in the screen scope; authenticateBiometric itself also
                                    // returns early if a prompt is already showing.
                                    authenticateBiometric(backend, policy, bioBusy, bioMessage, bioAvailability)
                                }
                            },
                        )
                    }
                    // Set after a Locked result, telling the user to use the password instead.
                    if (bioAvailability.value is BioAvailability.PasswordRequired) {
                        Text(
                            stringResource(R.string.auth_bio_password_required),
                            color = palette.text,
                            style = terminalTextStyle(11),
                        )
                    }
                    // Only the not-recognised message uses the warning colour; any other id is
                    // shown in normal text.
                    bioMessage.value?.let { messageRes ->
                        Text(
                            stringResource(messageRes),
                            color = if (messageRes == R.string.auth_bio_not_recognised) palette.warning else palette.text,
                            style = terminalTextStyle(12),
                        )
                    }

                    // From 7 failed attempts on, warn how many remain before the wipe at 10.
                    val attempts = failedAttempts.value.coerceAtLeast(0)
                    // Example: 7 attempts give Warning(3), 9 give Warning(1), and 10 or more give
                    // Wiped, which shows no warning text here.
                    val wipeState = when {
                        attempts >= 10 -> WipeState.Wiped
                        attempts >= 7 -> WipeState.Warning(10 - attempts)
                        else -> WipeState.Normal
                    }
                    (wipeState as? WipeState.Warning)?.let { warning ->
                        Text(
                            stringResource(R.string.auth_wipe_warning, warning.remaining),
                            Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                            color = palette.warning,
                            style = terminalTextStyle(12),
                        )
                    }

                    TerminalField(
                        stringResource(R.string.auth_field_password),
                        password.value,
                        onValueChange = { password.value = it },
                        password = true,
                        imeAction = ImeAction.Go,
                    )
                    showError(error, palette)
                    // Exceptions from signIn are caught by actionButton and shown through
                    // showError; clearing the error first removes a stale message while the
                    // request runs.
                    actionButton(scope, busy, error, stringResource(R.string.auth_btn_unlock), "[ UNLOCK") {
                        error.value = null
                        backend.signIn(context, password.value)
                    }
                    Text(
                        stringResource(R.string.auth_signin_other),
                        Modifier.padding(top = 4.dp),
                        color = palette.text,
                        style = terminalTextStyle(11),
                    )
                    TerminalTextButton(
                        stringResource(R.string.auth_btn_other_options),
                        12,
                        fontWeight = FontWeight.Bold,
                        color = palette.text,
                        contentDescription = "Create an identity or restore a backup",
                        onClick = {
                            mode.value = Mode.Choose
                            error.value = null
                        },
                    )
                }

                Mode.Restore -> {
                    Text(
                        stringResource(R.string.auth_restore_prompt),
                        color = palette.text,
                        style = terminalTextStyle(12),
                    )
                    // After a file is read, the button shows its name with a check mark instead of
                    // the choose prompt.
                    val backupLabel = if (backupBytes.value == null) {
                        stringResource(R.string.auth_btn_choose_backup)
                    } else {
                        "[ ${backupName.value} \u2713 ]"
                    }
                    TerminalButton(
                        backupLabel,
                        fontSize = 13,
                        horizontalPadding = 8.dp,
                        verticalPadding = 12.dp,
                        onClick = { launcher.launch("*/*") },
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_backup_passphrase),
                        backupPassphrase.value,
                        onValueChange = { backupPassphrase.value = it },
                        password = true,
                    )
                    Text(
                        stringResource(R.string.auth_restore_then),
                        color = palette.text,
                        style = terminalTextStyle(11),
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_new_password),
                        password.value,
                        onValueChange = { password.value = it },
                        password = true,
                    )
                    TerminalField(
                        stringResource(R.string.auth_field_confirm_wide),
                        confirm.value,
                        onValueChange = { confirm.value = it },
                        password = true,
                        imeAction = ImeAction.Go,
                    )
                    showError(error, palette)
                    actionButton(scope, busy, error, stringResource(R.string.auth_btn_restore), "[ RESTORING") {
                        // Without a picked file the action returns at once, and actionButton's
                        // finally block still resets busy.
                        val bytes = backupBytes.value ?: return@actionButton
                        // The password match is checked here, so the validator is reached only
                        // with matching new passwords.
                        if (password.value != confirm.value) {
                            error.value = context.getString(R.string.auth_err_password_mismatch)
                        } else {
                            // The validator is handed the screen's own state holders for the file
                            // bytes, error, passphrase and both password fields, and its run() is
                            // called inside the action coroutine.
                            @Suppress("UNCHECKED_CAST")
                            BackupRestoreValidator(context, backend, backupBytes as MutableLiveState<Any?>, error as MutableLiveState<Any?>, backupPassphrase as MutableLiveState<Any?>, password as MutableLiveState<Any?>, confirm as MutableLiveState<Any?>).run()
                        }
                    }
                    Text(
                        stringResource(R.string.auth_restore_footnote),
                        color = palette.text.copy(alpha = palette.text.alpha * 0.8f),
                        style = terminalTextStyle(10),
                    )
                }
            }
        }

        // Raised by a successful IGNITE validation; onDismiss is the only place that lowers the
        // flag.
        if (showSlotDialog.value) {
            TerminalDialog(
                stringResource(R.string.dlg_create_slot),
                stringResource(R.string.dlg_create_slot_msg),
                listOf(
                    DialogButton(
                        label = stringResource(R.string.btn_create_anyway),
                        primary = true,
                        onClick = {
                            scope.launch {
                                // Setting busy disables the action buttons while creation runs;
                                // finally resets it even when createIdentity throws.
                                busy.value = true
                                try {
                                    // Uses the username and password as they stand when the
                                    // confirm button is pressed.
                                    backend.createIdentity(username.value, password.value)
                                } catch (e: Exception) {
                                    error.value = e.message
                                } finally {
                                    busy.value = false
                                }
                            }
                        },
                    ),
                    DialogButton(
                        label = stringResource(R.string.btn_abort),
                        onClick = {},
                    ),
                ),
                onDismiss = { showSlotDialog.value = false },
            )
        }
    }

    /**
     * Asks the backend to unlock with biometrics and turns the result into UI state: the message
     * resource and the availability that decides whether the biometric button shows.
     */
    suspend fun authenticateBiometric(
        backend: RealBackend,
        policy: PromptPolicy,
        busy: MutableState<Boolean>,
        message: MutableState<Int?>,
        availability: MutableState<BioAvailability>,
    ) {
        // Ignore taps while a prompt is already showing.
        if (busy.value) return
        // Set before the call and cleared in finally, so the guard above holds for the whole
        // prompt.
        busy.value = true
        try {
            when (val result = backend.unlockWithBiometrics(policy)) {
                // ZeroBio changes nothing, leaving any earlier message in place, while NoneBio
                // clears it.
                UnlockWithBiometricsResult.ZeroBio -> Unit
                UnlockWithBiometricsResult.NoneBio -> message.value = null
                UnlockWithBiometricsResult.NotRecognised -> message.value = R.string.auth_bio_not_recognised
                // A changed key hides the biometric button and explains why, leaving password
                // sign-in as the way in.
                UnlockWithBiometricsResult.KeyChanged -> {
                    availability.value = BioAvailability.Unavailable
                    message.value = R.string.auth_bio_changed
                }
                // Locked keeps biometrics off and switches the form to its password-required hint.
                UnlockWithBiometricsResult.Locked -> {
                    availability.value = BioAvailability.PasswordRequired
                    message.value = null
                }
                is UnlockWithBiometricsResult.Failed -> {
                    // Any other failure hides the biometric button without a message.
                    availability.value = BioAvailability.Unavailable
                    message.value = null
                }
            }
        } finally {
            // Runs on success, on exception and on cancellation alike, so the biometric button is
            // never left disabled.
            busy.value = false
        }
    }

    // --- shared helpers -----------------------------------------------

    @Composable
    fun showError(error: MutableState<String?>, palette: Palette) {
        // A null error renders nothing, so clearing the state hides the line.
        val value = error.value ?: return
        // Example: an error "wrong password" is shown as "! wrong password".
        val s = "! ".plus(value)
        Text(
            text = s,
            color = palette.error,
            style = terminalTextStyle(12),
        )
    }

    /**
     * Wraps a suspend action in a button that disables itself and shows a busy label while the
     * action runs, and reports any exception through the shared error state.
     */
    @Composable
    fun actionButton(
        scope: CoroutineScope,
        busy: MutableState<Boolean>,
        error: MutableState<String?>,
        label: String,
        busyLabel: String,
        action: suspend () -> Unit,
    ) {
        // Example: with busyLabel "[ RESTORING" the button reads "[ RESTORING …]" while busy.
        val s3 = if (busy.value) busyLabel.plus(" …]") else label
        TerminalButton(
            s3,
            enabled = busy.value.not(),
            onClick = {
                scope.launch {
                    // busy is set inside the launched coroutine, so it becomes true only once the
                    // coroutine starts.
                    busy.value = true
                    try {
                        action()
                    } catch (e: Exception) {
                        // An exception without a message stores null, which hides the error line
                        // instead of showing an empty one.
                        error.value = e.message
                    } finally {
                        busy.value = false
                    }
                }
            },
        )
    }

    /**
     * The constructor used here leaves the cause unset, so initCause can attach it; initCause
     * allows only one cause per exception.
     */
    fun illegalArgumentWithCause(message: String, cause: Exception): IllegalArgumentException =
        IllegalArgumentException(message).also { it.initCause(cause) }

    /**
     * Same pattern as above, giving an IOException whose cause is the given runtime exception.
     */
    fun ioExceptionWithCause(cause: RuntimeException, message: String): IOException =
        IOException(message).also { it.initCause(cause) }

    /**
     * Returns true as soon as any entry is found inside the device model name, and false for an
     * empty list.
     */
    fun matchesDeviceModel(list: List<String>): Boolean {
        for (e in list) {
            // The model is upper-cased but the comparison is case-sensitive, so only entries
            // written in upper case can match; for example "pixel" never matches.
            if (Build.MODEL.uppercase().contains(e, ignoreCase = false)) return true
        }
        return false
    }
}
