/*
 * Runs a face-guided video capture screen as a state machine whose current state lives in
 * viewStateSubject and is read by every isXxxState check. Face detector results pass through
 * alignment mappers to drive state changes, user feedback, accessibility feedback and analytics,
 * while the camera controller records video. Two timers sit around this flow: faceAlignmentTimer
 * handles the face-not-detected feedback and timeout, and an Rx interval measures recording
 * length. The view must call initialize with the preview rect to subscribe, then startRecording,
 * finishRecording and completeFlow as the states ask for them. onStop drops all subscriptions and
 * resets the state, so initialize has to run again after it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel

import annotations.VisibleForTesting
import assisted.Assisted
import assisted.AssistedFactory
import assisted.AssistedInject

import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus.CAPTURE_COMPLETED
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus.CAPTURE_STARTED
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus.FACE_LOST
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment.FACE_ALIGNED
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment.FACE_NOT_CENTERED
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment.FACE_TOO_CLOSE
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment.FACE_TOO_FAR
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment.NO_FACE_DETECTED
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvc
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult.FaceDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult.FaceNotDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModel.ViewState
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackAccessibilityMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentFeedbackMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment.FaceCenterIsAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignment.FaceCenterIsNotAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.AudioFocusHelper
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util.MicAvailabilityHelper
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.plusAssign

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * audioEnabled comes from Factory.create per instance; only when it is true does startRecording
 * check the microphone and audio focus.
 */
internal class ActiveVideoCaptureViewModelImpl @AssistedInject constructor(
    private val ovalRect: OvalRect,
    private val faceDetector: FaceDetectorAvc,
    private val cameraController: IxsafenCameraController,
    private val faceAlignmentTimer: AvcTimer,
    private val headTurnGuidanceViewModel: HeadTurnGuidanceViewModel,
    private val toFaceAlignmentMapper: ToFaceAlignmentMapper,
    private val toFaceAlignmentFeedbackMapper: ToFaceAlignmentFeedbackMapper,
    private val toFaceAlignmentFeedbackAccessibilityMapper: ToFaceAlignmentFeedbackAccessibilityMapper,
    private val announcementService: AnnouncementService,
    private val analytics: IxsafenAnalytics,
    private val schedulersProvider: SchedulersProvider,
    private val micAvailabilityHelper: MicAvailabilityHelper,
    private val audioFocusHelper: AudioFocusHelper,

    @Assisted val audioEnabled: Boolean
) : ActiveVideoCaptureViewModel {

    companion object {
        /**
         * A head turn completed while recordingTime is below this counts as too short;
         * recordingTime advances in 100 ms steps.
         */
        const val MIN_RECORDING_TIME_MILLISECONDS = 1_500L
        /**
         * The timeout itself fires at adjustedMaxRecordingTime, 1,000 ms earlier than this value.
         */
        const val MAX_RECORDING_TIME_MILLISECONDS = 15_000L
        /**
         * Both the initial delay and the period of the recording interval, so recordingTime equals
         * tick index times 100.
         */
        const val TIMER_PERIOD_MILLISECONDS = 100L
        /**
         * Delay in FaceNotPresent before the first FaceNotDetected feedback; the accessibility
         * variant applies when announcementService.isEnabled.
         */
        const val TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS = 5_000L
        const val TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS_ACCESSIBILITY = 10_000L
        /**
         * Further delay after that feedback before the FaceAlignmentTimeout error state is set.
         */
        const val TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS = 5_000L
        const val TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS_ACCESSIBILITY = 10_000L
    }

    /**
     * Holds every subscription made in initialize and is cleared in onStop.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart so the recording timer can be disposed without dropping the detector and
     * audio-focus subscriptions.
     */
    private val recordingTimerDisposable = CompositeDisposable()
    /**
     * Elapsed recording time in milliseconds, written by each timer tick and read when the head
     * turn completes.
     */
    private var recordingTime = 0L

    /**
     * Receives face results only while not recording; during recording they go to head-turn
     * guidance.
     */
    private val detectedFaceSubject = PublishSubject.create<FaceDetectorResult.FaceDetected>()
    override val detectedFace: Observable<FaceDetectorResult.FaceDetected> = detectedFaceSubject.hide()

    /**
     * Starts at FaceNotPresent; its current value is the single source for all state checks, while
     * observers see only changes.
     */
    private val viewStateSubject = BehaviorSubject.createDefault<ViewState>(ViewState.FaceNotPresent)
    override val viewState: Observable<ViewState> = viewStateSubject.hide().distinctUntilChanged()

    private val faceAlignmentFeedbackSubject = PublishSubject.create<FaceAlignmentFeedback>()
    /**
     * distinctUntilChanged sits before doOnNext, so analytics are tracked once per change of
     * feedback rather than once per frame, and again for each subscriber.
     */
    override val faceAlignmentFeedback: Observable<FaceAlignmentFeedback> = faceAlignmentFeedbackSubject.hide()
        .distinctUntilChanged()
        .doOnNext { feedback ->
            val alignment = when (feedback) {
                // Feedback values not listed here, such as Idle, reach the else branch and are not
                // tracked.
                FaceAlignmentFeedback.MoveBack -> FACE_TOO_CLOSE
                FaceAlignmentFeedback.MoveCloser -> FACE_TOO_FAR
                FaceAlignmentFeedback.FaceNotCentered -> FACE_NOT_CENTERED
                FaceAlignmentFeedback.FaceNotDetected -> NO_FACE_DETECTED
                FaceAlignmentFeedback.FaceAligned -> FACE_ALIGNED
                else -> return@doOnNext
            }
            trackFaceAlignmentAnalyticsEvent(alignment)
        }

    /**
     * A BehaviorSubject seeded with Idle, so a new subscriber gets the latest accessibility
     * feedback at once.
     */
    private val faceAlignmentFeedbackAccessibilitySubject =
        BehaviorSubject.createDefault<FaceAlignmentFeedback>(FaceAlignmentFeedback.Idle)
    override val faceAlignmentFeedbackAccessibility: Observable<FaceAlignmentFeedback> =
        faceAlignmentFeedbackAccessibilitySubject.hide().distinctUntilChanged()

    /**
     * Re-read each time a timer starts: 10,000 ms with announcements enabled, otherwise 5,000 ms.
     */
    private val faceNotDetectedFeedbackTimeout: Long
        get() =
            if (announcementService.isEnabled) TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS_ACCESSIBILITY
            else TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS

    private val faceNotDetectedTransitionTimeout: Long
        get() =
            if (announcementService.isEnabled) TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS_ACCESSIBILITY
            else TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS

    /**
     * 15,000 - 1,000 = 14,000 ms, which is tick 140 of the recording interval.
     */
    private val adjustedMaxRecordingTime: Long
        get() = MAX_RECORDING_TIME_MILLISECONDS - 1_000L

    /**
     * Subscriptions are cleared first so no detector event can change state while resetStates
     * runs; resetStates may stop an active recording before the controller is stopped.
     */
    override fun onStop() {
        compositeDisposable.clear()
        faceAlignmentTimer.cancel()
        resetStates()
        cameraController.onStop()
    }

    /**
     * Only forwards to the camera controller; subscriptions are cleared in onStop.
     */
    override fun onDestroy() {
        cameraController.onDestroy()
    }

    /**
     * The feedback timer starts first and only if the state is still FaceNotPresent, which is the
     * default and the state resetStates mostly leaves behind.
     */
    override fun initialize(previewRect: IxsafenRectF) {
        startFaceNotDetectedFeedbackTimer()
        observeFaceNotDetected()
        observeFaceDetected(previewRect)
        observeHeadTurnCompleted()
        observeAudioFocus()
    }

    override fun startRecording() {
        // The microphone is checked before audio focus; audio focus is not requested when
        // announcementService.isEnabled. With audioEnabled false both checks are skipped and
        // recording starts directly.
        val error = when {
            audioEnabled && !micAvailabilityHelper.isMicAvailable() ->
                ViewState.Error.MicIsNotAvailable
            audioEnabled && !announcementService.isEnabled && !audioFocusHelper.requestAudioFocusIfPossible() ->
                ViewState.Error.AudioConflict
            else -> null
        }
        // On error nothing is started; the view leaves the error state through the matching
        // ...AlertDialogDismissed callback.
        if (error != null) {
            setViewState(error)
        } else {
            // The state is set before the camera starts, so detector results from here on are
            // routed to head-turn handling.
            setViewState(ViewState.RecordingStarted)
            cameraController.startRecording()
            startRecordingTimer()
            trackCaptureStatusAnalyticsEvent(CAPTURE_STARTED)
        }
    }

    /**
     * Does not check the current state; focus is released before the camera stops, and the state
     * becomes RecordingFinished, which resetStates maps to Completed.
     */
    override fun finishRecording() {
        audioFocusHelper.abandonAudioFocus()
        cameraController.stopRecording()
        setViewState(ViewState.RecordingFinished)
        trackCaptureStatusAnalyticsEvent(CAPTURE_COMPLETED)
    }

    override fun completeFlow() {
        setViewState(ViewState.Completed)
    }

    /**
     * Both dismissals reset the camera and return to FaceAlignment, from where an aligned face
     * moves on to DelayStartRecording.
     */
    override fun onMicIsNotAvailableAlertDialogDismissed() {
        onAlertDialogDismissed()
    }

    override fun onAudioConflictAlertDialogDismissed() {
        onAlertDialogDismissed()
    }

    /**
     * The restart analytics event is tracked after the state has already returned to
     * FaceAlignment.
     */
    override fun onRecordingIsTooShortAlertDialogDismissed() {
        onAlertDialogDismissed()
        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFastRestartCapture)
    }

    override fun onRecordingTimeoutAlertDialogDismissed() {
        onAlertDialogDismissed()
        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeoutRestartCapture)
    }

    override fun isCompletedState(): Boolean = viewStateSubject.value == ViewState.Completed

    override fun trackScreenAnalyticsEvent() {
        analytics.track(AvcAnalyticsEvent.FaceAlignment)
    }

    /**
     * distinctUntilChanged runs on all results before the type filter, so a FaceNotDetected equal
     * to the preceding result is dropped; the state filter runs before the switch to the UI
     * scheduler.
     */
    private fun observeFaceNotDetected() {
        compositeDisposable += faceDetector.resultObservable
            .distinctUntilChanged()
            .filter { it is FaceNotDetected }
            .cast(FaceNotDetected::class.java)
            .filter { isFaceAlignmentState() || isDelayStartRecordingState() || isRecordingStartedState() }
            .observeOn(schedulersProvider.ui)
            .subscribe {
                handleFaceNotDetected()
            }
    }

    /**
     * Losing audio focus cancels only an active recording, but sets AudioConflict in every state.
     */
    private fun observeAudioFocus() {
        compositeDisposable += audioFocusHelper.getFocusLostObservable()
            .observeOn(schedulersProvider.ui)
            .subscribe {
                if (isRecordingStartedState()) {
                    cancelRecording()
                }
                setViewState(ViewState.Error.AudioConflict)
            }
    }

    /**
     * The oval is computed once from the preview size given to initialize.
     */
    private fun observeFaceDetected(previewRect: IxsafenRectF) {
        val ovalRect = ovalRect.get(previewRect.width(), previewRect.height())
        compositeDisposable += faceDetector.resultObservable
            .filter { it is FaceDetected }
            .cast(FaceDetected::class.java)
            .observeOn(schedulersProvider.ui)
            .doOnNext { faceResult ->
                if (isRecordingStartedState()) {
                    // While recording, only the face angle is used here; detectedFace receives
                    // nothing.
                    headTurnGuidanceViewModel.handleFaceRotation(faceResult.faceAngle)
                } else {
                    detectedFaceSubject.onNext(faceResult)
                }
            }
            .map { faceResult ->
                toFaceAlignmentMapper.map(
                    ovalRect = ovalRect,
                    faceRect = faceResult.faceRect,
                    faceAngle = faceResult.faceAngle,
                    checkForMinFaceSize = isDelayStartRecordingState() || isRecordingStartedState()
                )
            }
            .filter { isFaceNotPresentState() || isFaceAlignmentState() || isDelayStartRecordingState() || isRecordingStartedState() }
            .doOnNext { faceAlignment ->
                emitFaceAlignmentFeedback(toFaceAlignmentFeedbackMapper.map(faceAlignment))
            }
            .doOnNext { faceAlignment ->
                if (isFaceMisalignedDuringRecording(faceAlignment)) {
                    // This is pushed while the state is still RecordingStarted, before the mapped
                    // value and before handleFaceAlignment cancels the recording.
                    emitFaceAlignmentAccessibilityFeedback(FaceAlignmentFeedback.FaceNotCentered)
                }
                emitFaceAlignmentAccessibilityFeedback(toFaceAlignmentFeedbackAccessibilityMapper.map(faceAlignment))
            }
            .subscribe(::handleFaceAlignment)
    }

    /**
     * Completions reported outside RecordingStarted are ignored.
     */
    private fun observeHeadTurnCompleted() {
        compositeDisposable += headTurnGuidanceViewModel.viewState
            .filter { it is HeadTurnGuidanceViewModel.ViewState.HeadTurnCompleted }
            .filter { isRecordingStartedState() }
            .subscribe {
                when {
                    // A completion at recordingTime 1,200 ms gives RecordingIsTooShort, while one
                    // at 1,500 ms moves on to DelayFinishRecording.
                    recordingTime < MIN_RECORDING_TIME_MILLISECONDS -> {
                        cancelRecording()
                        setViewState(ViewState.Error.RecordingIsTooShort)
                        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFast)
                    }
                    else -> {
                        // This stops the recording timer before the state change below, so no
                        // timeout is raised once the head turn has completed.
                        recordingTimerDisposable.clear()
                        setViewState(ViewState.DelayFinishRecording)
                    }
                }
            }
    }

    private fun startRecordingTimer() {
        // interval emits 0 after 100 ms, so recordingTime trails real time by about one period;
        // takeUntil lets tick 140 (14,000 ms) through, and then completes.
        recordingTimerDisposable += Observable.interval(
            TIMER_PERIOD_MILLISECONDS,
            TIMER_PERIOD_MILLISECONDS,
            TimeUnit.MILLISECONDS,
            schedulersProvider.timer
        )
            .takeUntil { time -> (time * TIMER_PERIOD_MILLISECONDS) == adjustedMaxRecordingTime }
            .observeOn(schedulersProvider.ui)
            .doOnNext { time -> recordingTime = time * TIMER_PERIOD_MILLISECONDS }
            .doOnComplete {
                // This runs when the timer reaches the maximum recording time.
                cancelRecording()
                // Reached only if the interval completes; clearing recordingTimerDisposable
                // earlier, through cancelRecording or head-turn completion, prevents this.
                setViewState(ViewState.Error.RecordingTimeout)
                analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeout)
            }
            .subscribe()
    }

    /**
     * The RuntimeException from stopRecording is logged rather than thrown, so callers still go on
     * to set their next state.
     */
    private fun cancelRecording() {
        recordingTimerDisposable.clear()
        audioFocusHelper.abandonAudioFocus()
        try {
            cameraController.stopRecording()
        } catch (ex: RuntimeException) {
            Timber.e(ex)
        }
    }

    private fun emitFaceAlignmentAccessibilityFeedback(faceAlignmentFeedback: FaceAlignmentFeedback) {
        faceAlignmentFeedbackAccessibilitySubject.onNext(faceAlignmentFeedback)
    }

    private fun emitFaceAlignmentFeedback(faceAlignmentFeedback: FaceAlignmentFeedback) {
        faceAlignmentFeedbackSubject.onNext(faceAlignmentFeedback)
    }

    /**
     * Called for each alignment that passes the state filter; any face seen in FaceNotPresent
     * cancels the face-not-detected timers.
     */
    fun handleFaceAlignment(faceAlignment: FaceAlignment) {
        if (isFaceNotPresentState()) {
            faceAlignmentTimer.cancel()
        }
        val newState = when (faceAlignment) {
            is FaceCenterIsNotAligned,
            FaceCenterIsAligned.FaceIsTooBig -> {
                // A bad alignment during recording cancels and resets the capture before returning
                // to FaceAlignment.
                resetPreviewIfRecordingStartedState()
                ViewState.FaceAlignment
            }
            FaceCenterIsAligned.FaceIsAligned -> {
                // An aligned face moves forward only from FaceNotPresent or FaceAlignment.
                if (isFaceNotPresentState() || isFaceAlignmentState()) {
                    ViewState.DelayStartRecording
                } else {
                    // For example, in DelayStartRecording or RecordingStarted an aligned face
                    // keeps the current state untouched.
                    return
                }
            }
            // Handled like FaceIsTooBig; checkForMinFaceSize in the mapper decides when this case
            // can appear.
            FaceCenterIsAligned.FaceIsTooSmall -> {
                resetPreviewIfRecordingStartedState()
                ViewState.FaceAlignment
            }
        }
        setViewState(newState)
    }

    /**
     * Starts the transition timer directly and skips the feedback delay, so FaceAlignmentTimeout
     * follows after 5,000 ms, or 10,000 ms with announcements, unless a face arrives first.
     */
    private fun handleFaceNotDetected() {
        resetPreviewIfRecordingStartedState()
        setViewState(ViewState.FaceNotPresent)
        val newFeedback = FaceAlignmentFeedback.FaceNotDetected
        emitFaceAlignmentFeedback(newFeedback)
        emitFaceAlignmentAccessibilityFeedback(newFeedback)
        startFaceNotDetectedTransitionTimeoutTimer()
    }

    private fun isDelayStartRecordingState(): Boolean {
        return viewStateSubject.value == ViewState.DelayStartRecording
    }

    private fun isFaceAlignmentState(): Boolean {
        return viewStateSubject.value == ViewState.FaceAlignment
    }

    /**
     * True only for misaligned results while recording; an aligned face gives false.
     */
    private fun isFaceMisalignedDuringRecording(faceAlignment: FaceAlignment): Boolean =
        when (faceAlignment) {
            FaceCenterIsAligned.FaceIsTooBig,
            is FaceCenterIsNotAligned,
            FaceCenterIsAligned.FaceIsTooSmall -> isRecordingStartedState()
            else -> false
        }

    private fun isFaceNotPresentState(): Boolean {
        return viewStateSubject.value == ViewState.FaceNotPresent
    }

    private fun isRecordingStartedState(): Boolean {
        return viewStateSubject.value == ViewState.RecordingStarted
    }

    /**
     * Shared by all dialog dismissals.
     */
    private fun onAlertDialogDismissed() {
        cameraController.reset()
        setViewState(ViewState.FaceAlignment)
    }

    /**
     * FACE_LOST is tracked only when an active recording was actually cut short.
     */
    private fun resetPreviewIfRecordingStartedState() {
        if (isRecordingStartedState()) {
            cancelRecording()
            cameraController.reset()
            trackCaptureStatusAnalyticsEvent(FACE_LOST)
        }
    }

    /**
     * Maps the current state for onStop: errors and pre-recording states return to FaceNotPresent,
     * an active recording is cancelled, and RecordingFinished becomes Completed. The else branch
     * returns without emitting, so FaceNotPresent and Completed stay as they are.
     */
    private fun resetStates() {
        setViewState(
            when (viewStateSubject.value) {
                is ViewState.Error, ViewState.DelayStartRecording, ViewState.FaceAlignment -> ViewState.FaceNotPresent
                ViewState.DelayFinishRecording, ViewState.RecordingStarted -> {
                    cancelRecording()
                    ViewState.FaceNotPresent
                }
                ViewState.RecordingFinished -> ViewState.Completed
                else -> return
            }
        )
    }

    /**
     * The only place the state is written; tests use it to set a starting state.
     */
    @VisibleForTesting
    internal fun setViewState(viewState: ViewState) {
        viewStateSubject.onNext(viewState)
    }

    /**
     * If neither timer is cancelled, the error comes after 5,000 + 5,000 = 10,000 ms without a
     * face, or 20,000 ms with announcements.
     */
    private fun startFaceNotDetectedFeedbackTimer() {
        if (isFaceNotPresentState()) {
            faceAlignmentTimer.start(faceNotDetectedFeedbackTimeout) {
                val faceNotDetectedFeedback = FaceAlignmentFeedback.FaceNotDetected
                emitFaceAlignmentFeedback(faceNotDetectedFeedback)
                emitFaceAlignmentAccessibilityFeedback(faceNotDetectedFeedback)
                startFaceNotDetectedTransitionTimeoutTimer()
            }
        }
    }

    /**
     * Reuses faceAlignmentTimer, so the cancel calls in handleFaceAlignment and onStop stop this
     * timer as well.
     */
    private fun startFaceNotDetectedTransitionTimeoutTimer() {
        faceAlignmentTimer.start(faceNotDetectedTransitionTimeout) {
            setViewState(ViewState.Error.FaceAlignmentTimeout)
        }
    }

    /**
     * Sends the enum's value inside a FaceCaptureStatus event.
     */
    private fun trackCaptureStatusAnalyticsEvent(status: AvcAnalyticsCaptureStatus) {
        analytics.track(AvcAnalyticsEvent.FaceCaptureStatus(status.value))
    }

    private fun trackFaceAlignmentAnalyticsEvent(status: AvcAnalyticsFaceAlignment) {
        analytics.track(AvcAnalyticsEvent.FaceAlignmentStatus(status.value))
    }

    /**
     * Assisted injection supplies audioEnabled at creation, and the other dependencies come from
     * the injector.
     */
    @AssistedFactory
    interface Factory {
        fun create(audioEnabled: Boolean): ActiveVideoCaptureViewModelImpl
    }
}
