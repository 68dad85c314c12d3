/*
 * Draws a spinning-wheel picker, lets the user fling it by touch, coasts it to a stop one frame at
 * a time, then works out which segment ends up at the top. initialize() sets up the paints, the
 * sound players and a screen-sized off-screen wheelBitmap, and drawWheel() paints the segments and
 * their rotated labels into that bitmap once. onDraw() then draws the bitmap rotated by
 * wheelRotation on each frame. onTouch() and startSpin()/settleSpin() set angularVelocity and
 * choose the anticlockwise (decelerating) path or the clockwise (snapping) path. Each coasting
 * frame posts redrawTask again until the velocity crosses zero; that frame sets resultPending, and
 * the same onDraw pass calls resolveResult() once. resolveResult() either asks the hosting
 * WheelPreview to save the wheel or shows the chosen label through a Toast and WheelPreview's
 * static views.
 */
package com.lorvebex.game.whattodo.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lorvebex.game.whattodo.MainActivity;
import com.lorvebex.game.whattodo.WheelData.WheelState;
import com.lorvebex.game.whattodo.WheelPreview;
import com.lorvebex.whattodo.R;

import java.util.ArrayList;

public class Preview extends View implements View.OnTouchListener {


    //screen resolution
    double screenWidthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
    double screenHeightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * arraylist to store the labels/options shown on the spinner
     */
    private ArrayList<String> labels;

    /**
     * wheelPaint is used to fill the segments of the spinner, textPaint to draw their labels.
     */
    Paint wheelPaint;
    Paint textPaint;

    /**
     * musicPlayer is the Music player that plays the tick sound while the wheel turns
     * resultPlayer is the music player that plays music when result is shown
     */
    MediaPlayer musicPlayer;
    /**
     * resultPlayer is released and recreated inside resolveResult(), so any reference to it must
     * be read again after each result.
     */
    MediaPlayer resultPlayer;

    /**
     * wheelBitmap is the 2D graphics representation of the spinner
     */
    Bitmap wheelBitmap;

    /**
     * Bitmap to hold the text of each segment
     */
    Bitmap segmentBitmap;

    /**
     * Draws into wheelBitmap; drawWheel() paints through it only once, from initialize(), and
     * onDraw() only rotates the finished bitmap.
     */
    Canvas wheelCanvas;

    /**
     * Kept because resolveResult() casts it to WheelPreview, so this view must be created with a
     * WheelPreview as its context or that cast throws ClassCastException.
     */
    Context context;

    /**
     * radius of the spinner, specifies boundary of the Circle that encloses the spinner.
     */
    public double radius = screenWidthPixels / 3;

    /**
     * center coordinates on the spinners
     */
    double centerX = screenWidthPixels / 2;
    /**
     * Along with centerX, this is the pivot for every canvas.rotate() call and the origin for the
     * label positions in drawWheel().
     */
    public double centerY = screenHeightPixels / 2;


    /**
     * isRotating is a boolean Variable that specifies whether the wheel should spin or not and is TRUE
     * when the user is rotating the wheel using its touch screen and is FALSE when the user releases the touch screen
     */
    public boolean isRotating = false;
    /**
     * Select which coast branch onDraw() runs: anticlockwise for positive velocity and clockwise
     * for negative. Each start path in this class sets one to true and the other to false.
     */
    public boolean antiClockwiseSpin = false;
    public boolean clockwiseSpin = false;

    /**
     * touchX and touchY are the x and y coordinates respectively of the current touch position
     * in the touchscreen when the user is rotating the wheel.
     */
    double touchX;
    double touchY;

    String[] titles = {"Arlo", "Bram Sir", "Cyril Sir", "Bram", "Delia", "Emil",
            "Felix", "Greta", "Hilde", "Ivor", "Jasper", "Kira", "Lorcan", "Maren",
            "Nadia MAm", "The CEO", "Light Man", "Wifi Man", "Plumber", "Maid"};

    /**
     * sectorAngle is the angle occupied by each sector
     */
    float sectorAngle = 360f / MainActivity.choiceCount;


    /**
     * Signed count of sector steps that resolveResult() builds up in its stepping loops and resets
     * to 0 after each computed result.
     */
    int resultCount = 0;
    /**
     * Velocity moves this many degrees per frame toward zero; a fling at the 50-degree cap lasts
     * about 50 / 0.03, or about 1667 frames, and turns the wheel about 2500 / 0.06, or about
     * 41,700 degrees.
     */
    float decelerationStep = 0.03f;

    /**
     * previousX and previousY are the x and y coordinates respectively of the previous touch position
     * in the touchscreen when the user is rotating the wheel.
     */
    double previousX = centerX + 100;
    /**
     * Until the first ACTION_DOWN overwrites them, the previous touch point is taken as 100 px to
     * the right of the centre.
     */
    double previousY = centerY;

    /**
     * The square that encloses the wheel circle; wheelBounds is built from it and used for every
     * drawArc().
     */
    double rectLeft = centerX - radius;
    double rectTop = centerY - radius;
    double rectRight = centerX + radius;
    double rectBottom = centerY + radius;


    /**
     * The first computed result is not shown: that call only sets this flag, and later results
     * display their label.
     */
    boolean firstResultSkipped = false;
    /**
     * Starts true, so the first resolveResult() call takes the save path instead of computing a
     * result.
     */
    boolean savePending = true;


    /**
     * The coordinates are cast to int before RectF stores them, so fractional parts of the
     * screen-derived bounds are dropped.
     */
    RectF wheelBounds = new RectF((int) rectLeft, (int) rectTop, (int) rectRight, (int) rectBottom);


    /**
     * Running rotation in degrees; it is never wrapped and can be negative, and resolveResult()
     * reduces it modulo 360. onDraw() subtracts angularVelocity from it each frame, so a negative
     * velocity raises it, and Android's canvas.rotate turns the wheel clockwise for positive
     * angles.
     */
    double wheelRotation = 0;
    /**
     * Degrees per frame; its sign picks the coast direction when the finger lifts, and it is
     * clamped to between -50 and 50 at that moment.
     */
    public double angularVelocity = 0;


    /**
     * needsRedraw is a Boolean Variaable that specifies whether we need to redraw
     * the spinning wheel or not
     */
    public boolean needsRedraw = true;

    /**
     * decelerating goes with the anticlockwise path and snapping with the clockwise path; they
     * choose which end-of-coast block in onDraw() may resolve the result.
     */
    boolean decelerating = false, snapping = false;
    /**
     * Set on the frame where a coast ends, so its result is resolved once; later redraws only draw
     * the wheel.
     */
    boolean resultPending = false;
    /**
     * Set to 1 in initialize(); drawWheel() applies its text sizes only while it equals 1.
     */
    int textSizeState;


    /**
     * Redraw Task is a runnable that is used to specify some method to be executed
     * during each cycle of Redraw of the wheel.
     */
    Runnable redrawTask = new Runnable() {

        @Override
        public void run() {

            // Only invalidates the view; the animation keeps going because each coasting onDraw()
            // posts this task again.
            Preview.this.invalidate();


        }
    };

    /**
     * Every constructor stores the context and then runs initialize(), so the wheel is built as
     * soon as the view exists.
     */
    public Preview(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public Preview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initialize();
    }

    /**
     * initialize() is called from all the constructors to perfom all preparatory tasks:
     * loading the sounds, setting up the paints and the typeface, and
     * creating the wheelBitmap.
     */
    private void initialize() {
        // Tick sound, started from playTickSound() as sector edges pass the top.
        musicPlayer = MediaPlayer.create(context, R.raw.samplemusic);

        // The density, read before drawWheel() runs, chooses the label text size buckets.
        densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
        screenHeightPx = Resources.getSystem().getDisplayMetrics().heightPixels;

        Log.e("Resolutions", ":DPI:" + densityDpi);
        Log.e("Resolutions", ":Screenwidth:" + screenWidthPx);
        Log.e("Resolutions", ":Screenheight:" + screenHeightPx);

        // Starts with the same default sound; resolveResult() swaps it for the result sound and
        // back again.
        resultPlayer = MediaPlayer.create(context, R.raw.samplemusic);
        /**
         *  list the labels/options
         */
        labels = new ArrayList<String>();


        // wheelPaint's colour is replaced for each segment in drawWheel(), so the cyan set here
        // only shows in the base circle drawn on the first frame.
        wheelPaint = new Paint();
        wheelPaint.setColor(Color.CYAN);

        wheelPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        // createFromAsset throws a RuntimeException if this font file is missing from the app's
        // assets.
        typeface = Typeface.createFromAsset(context.getAssets(), "robotoregular.ttf");

        textPaint.setTypeface(typeface);
        textSizeState = 1;


        Log.e("TyprFace", ":" + textPaint.getTypeface());


        textPaint.setStrokeWidth(5);

        // The view handles its own touches, so drags on the wheel reach onTouch().
        setOnTouchListener(this);

        // Sized to the whole screen so it can be drawn at (0, 0) and rotated about the same
        // screen-based centre used to paint it.
        wheelBitmap = Bitmap.createBitmap((int) screenWidthPixels, (int) screenHeightPixels, Bitmap.Config.ARGB_8888);
        wheelCanvas = new Canvas(wheelBitmap);
        // Must come last, because drawWheel() needs the paints, labels, densityDpi and
        // textSizeState set above.
        drawWheel();

    }


    /**
     * Runs once per finished coast, from onDraw(). If savePending is set it hands off to
     * WheelPreview's save. Otherwise it counts how many sectorAngle steps lie between the wheel's
     * start angle and 270 degrees (straight up on an Android canvas) and shows the label of the
     * segment sitting there.
     */
    public void resolveResult() {
        Log.e("idk", "why");
        // The first resolve after settleSpin() saves the wheel and clears savePending. After that,
        // resolves compute the result until settleSpin() sets savePending again.
        if (savePending) {
            savePending = false;

            ((WheelPreview) context).saveRequested = true;
            ((WheelPreview) context).saveWheel();

        } else {


            Log.e("resultCount", "Before:" + resultCount);
            // Java's % keeps the sign of wheelRotation, so the result lies between -360 and 360;
            // that is why positive and negative values take separate branches, aiming at 270 and
            // at -90, which is the same direction.
            double resultantRotation = wheelRotation % 360; //getting remaining rotation in degrees within one full turn
            Log.e("Angle", "resultantRotation :" + resultantRotation);
            if (resultantRotation > 0) {
                if(resultantRotation<270){
                    // Adding steps counts how many segment starts sit below 270. With 6 choices
                    // (sector 60) and a rotation of 100, the value goes 160, 220, 280, giving 3,
                    // so index 2 is chosen; segment 2 spans 220 to 280 and covers the top.
                    while (resultantRotation < 270) {

                        resultantRotation += sectorAngle;
                        resultCount++;
                    }
                }
                else {
                    // Stepping back from above 270 gives a negative count. With a sector of 60 and
                    // a rotation of 300, the value goes to 240 and the count is -1; the else
                    // branch below then picks index choiceCount - 1, segment 5, which spans 240 to
                    // 300.
                    while (resultantRotation > 270) {

                        resultantRotation -= sectorAngle;
                        resultCount--;
                    }
                }

            } else {
                if(resultantRotation>-90){
                    // For a remainder between -90 and 0 the count goes negative. Starting from 0
                    // with a sector of 60, the value goes -60, -120, giving -2 and index
                    // choiceCount - 2, which is segment 4 spanning 240 to 300.
                    while (resultantRotation > -90) {

                        resultantRotation -= sectorAngle;
                        resultCount--;


                    }
                }
                else{
                        // Below -90, adding steps counts up toward -90, mirroring the upward loop
                        // for positive remainders.
                        while (resultantRotation < -90) {

                            resultantRotation += sectorAngle;
                            resultCount++;


                        }


                }


            }

            Log.e("resultCount", "After:" + resultCount);
            if (firstResultSkipped) {

                // A positive count maps to index count - 1; a zero or negative count wraps from
                // the end of the choices through choiceCount + count.
                if (resultCount > 0) {
                    Toast.makeText(getContext(), " " + labels.get(resultCount - 1), Toast.LENGTH_SHORT).show();
                    // touchOverlay and resultText are static views on WheelPreview; ACTION_UP in
                    // onTouch() hides the result again and restores the overlay.
                    WheelPreview.touchOverlay.setVisibility(View.GONE);
                    WheelPreview.resultText.setVisibility(View.VISIBLE);
                    WheelPreview.resultText.setText(" " + labels.get(resultCount - 1) + " ");
                } else {
                    Toast.makeText(getContext(), " " + labels.get(MainActivity.choiceCount + resultCount), Toast.LENGTH_SHORT).show();
                    WheelPreview.touchOverlay.setVisibility(View.GONE);
                    WheelPreview.resultText.setVisibility(View.VISIBLE);
                    WheelPreview.resultText.setText(" " + labels.get(MainActivity.choiceCount + resultCount) + " ");
                }
                // The default-sound player is released and replaced by the result sound, which
                // releases itself through the completion listener when it finishes.
                resultPlayer.release();
                resultPlayer = MediaPlayer.create(context, R.raw.resultpopupmusic);
                resultPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                resultPlayer.start();
            } else {
                firstResultSkipped = true;
            }


            Log.e("check", "MainActivity.Count :" + MainActivity.choiceCount);
            Log.e("check", "resultCount :" + resultCount);
            // Reset so the next result counts from zero.
            resultCount = 0;
        }
        Log.e("MediaPlayer", ": Musiz Reverting Now");
        // The result player is recreated with the default sound on every call, including the save
        // path. The player it replaces is released now, or when its result sound ends.
        if (!resultPlayer.isPlaying()) {
            resultPlayer.release();
        }
        resultPlayer = MediaPlayer.create(context, R.raw.samplemusic);

    }

    /**
     * Starts a clockwise spin at the full speed of 50 degrees per frame through the snapping path.
     * Because the no-argument Handler binds to the calling thread's Looper, this must run on a
     * thread that has one, normally the UI thread.
     */
    public void startSpin() {
        angularVelocity = -50;
        clockwiseSpin = true;
        antiClockwiseSpin = false;
        decelerating = false;
        snapping = true;

        invalidate();


        new Handler().post(redrawTask);
    }

    /**
     * A very small clockwise nudge. At -0.5 with steps of 0.03 it lasts about 17 frames and turns
     * the wheel only about 4 degrees. It brings the wheel through the snapping path so
     * resolveResult() runs with savePending set.
     */
    public void settleSpin() {
        // Setting this before the nudge makes the resolve at the end of that nudge take the save
        // path.
        savePending = true;
        angularVelocity = -0.5;
        clockwiseSpin = true;
        antiClockwiseSpin = false;
        decelerating = false;
        snapping = true;
        invalidate();

        new Handler().post(redrawTask);

    }


    /**
     * Each frame draws the base only once, then draws the rotated bitmap from whichever path is
     * active: dragging, the anticlockwise coast, the clockwise coast, or the end-of-coast block.
     * More than one of these may draw in the same frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (needsRedraw) {
            // Clear the canvas
            canvas.drawColor(Color.TRANSPARENT);

            // draw the big circle
            canvas.drawCircle((float) centerX,
                    (float) centerY,
                    (float) radius, wheelPaint);
            // Drawn unrotated on the first frame only; later frames draw it through the rotating
            // branches.
            canvas.drawBitmap(wheelBitmap, 0, 0, null);

            needsRedraw = false;
        }
        // While the finger drags, each invalidate() from a move event applies that move's angle
        // once; nothing is re-posted here, so the wheel stops when the finger stops.
        if (isRotating) {

            wheelRotation -= angularVelocity;
            canvas.rotate((float) (wheelRotation), (float) centerX, (float) centerY);
            canvas.drawBitmap(wheelBitmap, 0, 0, null);
            Log.e("angle", "Before:" + wheelRotation);

            Log.e("angle", "After:" + wheelRotation);
            Log.e("isRotating", ":true");


        }

        // Anticlockwise coast: draws at the current angle, then advances wheelRotation and slows
        // the wheel by decelerationStep, and schedules the next frame 25 ms later.
        if (antiClockwiseSpin) {
            Log.e("anticloclwise", "true");

            if (angularVelocity > 0) {
                Log.e("angleDifferenceValue", ">0");
                canvas.rotate((float) (wheelRotation), (float) centerX, (float) centerY);
                canvas.drawBitmap(wheelBitmap, 0, 0, null);
                wheelRotation -= angularVelocity;
                angularVelocity -= decelerationStep;
                Log.e("angleDifferenceValue", ":" + angularVelocity);

                Log.e("Angle", ":" + wheelRotation);
                new Handler().postDelayed(redrawTask, 25);

            } else {
                // Velocity reached zero or below, so the coast ends; resultPending lets the
                // decelerating block below resolve the result in this same onDraw pass.
                antiClockwiseSpin = false;
                resultPending = true;
                Log.e("angleDifferenceValue", "<0");
            }
        }

        // Clockwise coast: the mirror of the anticlockwise branch, with the velocity rising toward
        // zero and the next frame 10 ms later, so this direction animates at a faster frame rate.
        if (clockwiseSpin) {
            Log.e("cloclwise", "true");
            if (angularVelocity < 0) {

                Log.e("anticloclwise", ":" + antiClockwiseSpin);
                canvas.rotate((float) (wheelRotation), (float) centerX, (float) centerY);
                canvas.drawBitmap(wheelBitmap, 0, 0, null);

             wheelRotation -= angularVelocity;
                angularVelocity += decelerationStep;
               Log.e("angleDifferenceValue", ":" + angularVelocity);

               Log.e("Angle", ":" + wheelRotation);
                new Handler().postDelayed(redrawTask, 10);

            } else {
                Log.e("cloclwise", "else");
                clockwiseSpin = false;
                // When the finger lifts with zero velocity, this branch is entered on the first
                // frame, so a tap without any movement resolves a result at once.
                resultPending = true;

            }
        }


        // Each start path sets only one of these two flags, so only one end-of-coast block can
        // run.
        if (decelerating || snapping) {


            if (decelerating) {
              // Each later frame still meets this condition and draws the wheel, but only the frame
              // that ended the coast resolves the result.
              if (!antiClockwiseSpin && angularVelocity <= 0) {
                  canvas.rotate((float) (wheelRotation), (float) centerX, (float) centerY);
                  canvas.drawBitmap(wheelBitmap, 0, 0, null);
                  if (resultPending) {
                    resolveResult();
                    resultPending = false;
                  }

                }

            } else if (snapping) {
                // The snapping end block keeps drawing the wheel on later frames as well, but
                // resolves only on the frame whose resultPending was set.
                if (!clockwiseSpin && angularVelocity >= 0) {
                    canvas.rotate((float) (wheelRotation), (float) centerX, (float) centerY);
                    canvas.drawBitmap(wheelBitmap, 0, 0, null);
                    if (resultPending) {
                        resolveResult();
                        resultPending = false;
                    }
                }
            }
        }
        // Checked on every frame, including drag frames, so ticks sound whenever the wheel angle
        // is near the end of a sector.
        playTickSound(wheelRotation, resultPlayer);
    }

    /**
     * onTouch() is automatically invoked whem there is any touch event on touch screen.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The method always returns true, so the view receives the move and up events that follow
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: // when the user moves his hand while touching the screen
                Log.e("Called", "Move");
                Log.e("touch", "moving");
                touchX = event.getX();
                touchY = event.getY();

                // The change in angle since the last move becomes the velocity; when the finger
                // lifts, the last move's delta becomes the fling speed. Moving clockwise on
                // screen, for example from the point right of the centre to the point below it,
                // gives -90 and so a clockwise spin.
                angularVelocity = computeAngleDelta(centerX, centerY, touchX, touchY, previousX, previousY);
                previousX = touchX;
                previousY = touchY;
                Log.e("angleDifferenceValue", ":" + angularVelocity);


                // Dragging cancels any coast already running, so its pending frames stop advancing
                // the wheel.
                isRotating = true;
                antiClockwiseSpin = false;
                clockwiseSpin = false;
                decelerating = false;
                snapping = false;

                invalidate();
                break;

            case MotionEvent.ACTION_DOWN: // when the user touches the screen

                // On touch down the touch point becomes the last stored point, so the wheel does
                // not jump and the first move turns it only by the finger's own movement.
                previousX = event.getX();
                previousY = event.getY();
                break;
            // Lifting the finger hides the previous result and shows the overlay before the new
            // coast starts.
            case MotionEvent.ACTION_UP: // when the user lifts the finger from the screen
                WheelPreview.touchOverlay.setVisibility(View.VISIBLE);
                WheelPreview.touchOverlay.setClickable(true);
                WheelPreview.resultText.setVisibility(View.INVISIBLE);
                Log.e("Called", "Up");

                // The clamp limits a fling to 50 degrees per frame in either direction, the same
                // speed startSpin() uses.
                if (angularVelocity > 50) {
                    angularVelocity = 50;
                }
                if (angularVelocity < -50) {
                    angularVelocity = -50;
                }
                isRotating = false;
                // Positive velocity takes the anticlockwise/decelerating path; zero or negative
                // velocity takes the clockwise/snapping path.
                if (angularVelocity > 0) {
                    antiClockwiseSpin = true;
                    clockwiseSpin = false;
                    decelerating = true;
                    snapping = false;
                } else {
                    clockwiseSpin = true;
                    antiClockwiseSpin = false;
                    decelerating = false;
                    snapping = true;
                }


                invalidate();
                // Posting redrawTask starts the self-rescheduling coast loop in onDraw().
                new Handler().post(redrawTask);
                break;


        }

        return true;
    }

    /**
     * computeAngleDelta() computes the angle in degrees between the current (x0,y0) and the
     * previous (x1,y1) touch position, as seen from the center of the wheel.
     */
    private double computeAngleDelta(double centerX, double centerY, double x0, double y0,
                                     double x1, double y1) {
        // angle of the current touch point around the center
        double startRadians = Math.atan2(x0 - centerX, y0 - centerY);

        // angle of the previous touch point around the center
        double endRadians = Math.atan2(x1 - centerX, y1 - centerY);

        // The result is wrapped into -180..180 degrees, so crossing the atan2 seam gives the small
        // turn the finger made and not a jump near plus or minus 360 degrees.
        return Math.IEEEremainder(Math.toDegrees(startRadians - endRadians), 360);
    }


    /**
     * A tick plays when the absolute angle is in the last 20% of a sector: with a sector of 60,
     * value % 60 must exceed 48. Only musicPlayer is used here.
     */
    private void playTickSound(double current, MediaPlayer mp) {
        double value = Math.abs(current);

        if (value % (Math.abs(sectorAngle)) > Math.abs(sectorAngle) * 0.8) {

            // A new tick starts only after the previous one has finished; seekTo(0) after start()
            // rewinds the clip so each tick plays from its beginning.
            if (!musicPlayer.isPlaying()) {
                Log.e("kadkad", "played");
                musicPlayer.start();
                musicPlayer.seekTo(0);

            } else {
                Log.e("kadkad", "Already Playing");
            }
        } else {
            Log.e("kadkad", "Stop It");
        }
    }


    /**
     * Filled from the display metrics in initialize() before drawWheel() reads densityDpi.
     */
    Typeface typeface;
    double densityDpi;
    double screenHeightPx;
    double screenWidthPx;


    /**
     * Paints the wheel once into wheelBitmap. With more than 5 choices there is one segment per
     * choice. With 2 to 5 choices the choices repeat around the wheel and sectorAngle is
     * recomputed. Each segment adds its label to labels in segment order, which is the order
     * resolveResult() indexes.
     */
    private void drawWheel() {
        // vertical position of the label inside each segment bitmap
        float textY = (float) (radius / 2 + radius / 15);

        // State of text Size

        if (MainActivity.choiceCount > 5) {
            // The text size depends on choiceCount and on three density buckets (below 320, 320 to
            // 479, and 480 or more); with more than 15 choices no size is set here and the Paint's
            // current size is used.
            if (textSizeState == 1) {
                if (MainActivity.choiceCount == 6) {
                    if (densityDpi < 320) {
                        textPaint.setTextSize(20);

                        Log.e("setting TextSize", "Here");

                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(60);

                        Log.e("setting TextSize", "Here");
                    }

                } else if (MainActivity.choiceCount == 7) {
                    if (densityDpi < 320) {
                        textPaint.setTextSize(18);

                        Log.e("setting TextSize", "Here");

                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(37);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(55);

                        Log.e("setting TextSize", "Here");
                    }

                    Log.e("setting TextSize", "Here");
                } else if (MainActivity.choiceCount == 8) {

                    if (densityDpi < 320) {
                        textPaint.setTextSize(16);

                        Log.e("setting TextSize", "Here");

                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(34);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(50);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                } else if (MainActivity.choiceCount == 9) {

                    if (densityDpi < 320) {
                        textPaint.setTextSize(15);

                        Log.e("setting TextSize", "Here");

                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(30);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(45);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                } else if (MainActivity.choiceCount == 10) {
                    // From 10 choices on, the label's vertical offset shrinks as segments narrow,
                    // moving the text nearer the middle of its segment bitmap.
                    textY = (float) (radius / 2 + radius / 20);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(14);

                        Log.e("setting TextSize", "Here");

                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(27);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                    Log.e("setting TextSize", "Here");
                } else if (MainActivity.choiceCount == 11) {
                    textY = (float) (radius / 2 + radius / 20);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(14);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(27);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else if (densityDpi >= 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else
                        Log.e("setting TextSize", "Here");
                    Log.e("setting TextSize", "Here");
                }
                else if (MainActivity.choiceCount == 12) {
                    textY = (float) (radius / 2 + radius / 22);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(14);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(27);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else if (densityDpi >= 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                        Log.e("setting TextSize", "Here");
                    } else
                        Log.e("setting TextSize", "Here");
                    Log.e("setting TextSize", "Here");
                }else if (MainActivity.choiceCount == 13) {
                    textY = (float) (radius / 2 + radius / 25);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(14);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(27);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                }else if (MainActivity.choiceCount == 14) {
                    textY = (float) (radius / 2 + radius / 26);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(14);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(27);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(40);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                }else if (MainActivity.choiceCount == 15) {
                    textY = (float) (radius / 2 + radius / 26);

                    if (densityDpi < 320) {
                        textPaint.setTextSize(13);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 320 && densityDpi < 480) {
                        textPaint.setTextSize(25);

                        Log.e("setting TextSize", "Here");
                    }
                    if (densityDpi >= 480) {
                        textPaint.setTextSize(38);

                        Log.e("setting TextSize", "Here");
                    }
                    Log.e("setting TextSize", "Here");
                }

            }

            // MainActivity.choiceCount is static and is also read when sectorAngle is initialised,
            // so it must be set before this view is constructed.
            for (int i = 0; i < MainActivity.choiceCount; i++) {
                labels.add(WheelState.choices.get(i));
                // Colours are stored as decimal integer strings; Integer.parseInt throws
                // NumberFormatException for any other format.
                wheelPaint.setColor(Integer.parseInt(WheelState.colors.get(i)));

                // Segment i starts at i * sectorAngle measured clockwise from 3 o'clock, which is
                // the layout resolveResult() assumes when it steps toward 270.
                wheelCanvas.drawArc(wheelBounds, i * sectorAngle, sectorAngle, true, wheelPaint);
                // radius*cos(theta) is x component and sin(theta) is y component
                double xVal = centerX + (radius / 3) * Math.cos(Math.toRadians(i * sectorAngle + sectorAngle / 2));
                // With a radius of 360, a centre of (540, 960) and 6 choices, segment 0's mid
                // angle is 30 degrees, so its label centre is at about (643.9, 1020), one third of
                // the radius out.
                double yVal = centerY + (radius / 3) * Math.sin(Math.toRadians(i * sectorAngle + sectorAngle / 2));

                // A new radius-by-radius bitmap is created for each segment; only the last one
                // stays in segmentBitmap.
                segmentBitmap = Bitmap.createBitmap((int) radius, (int) radius, Bitmap.Config.ARGB_8888); // Inner Circle radius is kept here as radius itself

                Canvas textCanvas = new Canvas(segmentBitmap);
                // Rotating about the bitmap centre to the segment's mid angle makes the text run
                // outward along the radius.
                textCanvas.rotate(i * sectorAngle + sectorAngle / 2, textCanvas.getWidth() / 2, textCanvas.getHeight() / 2);
                // labels longer than six characters are shortened
                String shortLabel = "";
                // For example, a nine-letter label is cut to its first six letters followed by
                // "...".
                if (labels.get(i).length() > 6) {
                    shortLabel = labels.get(i).substring(0, 6) + "...";
                } else {
                    shortLabel = labels.get(i);
                }
                   // Text starts at the bitmap's horizontal centre, so once rotated it extends
                   // outward from the point placed at radius / 3.
                   textCanvas.drawText(shortLabel, (float) (radius / 2), textY, textPaint);

                // Offsetting by radius / 2 centres the segment bitmap on (xVal, yVal).
                wheelCanvas.drawBitmap(segmentBitmap, (float) (xVal - radius / 2), (float) (yVal - radius / 2), null);

            }
        } else if (MainActivity.choiceCount == 2) {

            if (textSizeState == 1) {
                Log.e("setting TextSize", "Here");
                if (densityDpi < 320) {
                    textPaint.setTextSize(20);

                    Log.e("setting TextSize", "Here");

                }
                if (densityDpi >= 320 && densityDpi < 480) {
                    textPaint.setTextSize(40);

                    Log.e("setting TextSize", "Here");
                }
                if (densityDpi >= 480) {
                    textPaint.setTextSize(60);

                    Log.e("setting TextSize", "Here");
                }
            }
            // Two choices are laid out three times: 360 / 6 = 60 degrees per segment, alternating
            // between choice 0 and choice 1.
            sectorAngle = 360 / (MainActivity.choiceCount * 3);
            for (int i = 0; i < MainActivity.choiceCount * 3; i++) {

                int choiceIndex = i % 2;
                labels.add(WheelState.choices.get(choiceIndex));
                wheelPaint.setColor(Integer.parseInt(WheelState.colors.get(choiceIndex)));


                wheelCanvas.drawArc(wheelBounds, i * sectorAngle, sectorAngle, true, wheelPaint);
                // radius*cos(theta) is x component and sin(theta) is y component
                double xVal = centerX + (radius / 3) * Math.cos(Math.toRadians(i * sectorAngle + sectorAngle / 2));
                double yVal = centerY + (radius / 3) * Math.sin(Math.toRadians(i * sectorAngle + sectorAngle / 2));

                segmentBitmap = Bitmap.createBitmap((int) radius, (int) radius, Bitmap.Config.ARGB_8888); // Inner Circle radius is kept here as radius itself

                Canvas textCanvas = new Canvas(segmentBitmap);
                textCanvas.rotate(i * sectorAngle + sectorAngle / 2, textCanvas.getWidth() / 2, textCanvas.getHeight() / 2);

                // labels longer than six characters are shortened
                String shortLabel = "";
                if (WheelState.choices.get(choiceIndex).length() > 6) {
                    shortLabel = WheelState.choices.get(choiceIndex).substring(0, 6) + "...";
                } else {
                    shortLabel = WheelState.choices.get(choiceIndex);
                }
                    textCanvas.drawText(shortLabel, (float) (radius / 2), textY, textPaint);

                wheelCanvas.drawBitmap(segmentBitmap, (float) (xVal - radius / 2), (float) (yVal - radius / 2), null);

            }
        } else if (MainActivity.choiceCount == 3) {

            if (textSizeState == 1) {
                Log.e("setting TextSize", "Here");
                if (densityDpi < 320) {
                    textPaint.setTextSize(15);

                    Log.e("setting TextSize", "Here");

                }
                if (densityDpi >= 320 && densityDpi < 480) {
                    textPaint.setTextSize(30);

                    Log.e("setting TextSize", "Here");
                }
                if (densityDpi >= 480) {
                    textPaint.setTextSize(45);

                    Log.e("setting TextSize", "Here");
                }

            }

            // Three choices give nine segments of 360 / 9 = 40 degrees, cycling through the
            // choices with i % 3.
            sectorAngle = 360 / (MainActivity.choiceCount * 3);
            for (int i = 0; i < MainActivity.choiceCount * 3; i++) {

                int choiceIndex = i % 3;
                labels.add(WheelState.choices.get(choiceIndex));
                wheelPaint.setColor(Integer.parseInt(WheelState.colors.get(choiceIndex)));


                wheelCanvas.drawArc(wheelBounds, i * sectorAngle, sectorAngle, true, wheelPaint);
                // radius*cos(theta) is x component and sin(theta) is y component
                double xVal = centerX + (radius / 3) * Math.cos(Math.toRadians(i * sectorAngle + sectorAngle / 2));
                double yVal = centerY + (radius / 3) * Math.sin(Math.toRadians(i * sectorAngle + sectorAngle / 2));

                segmentBitmap = Bitmap.createBitmap((int) radius, (int) radius, Bitmap.Config.ARGB_8888); // Inner Circle radius is kept here as radius itself

                Canvas textCanvas = new Canvas(segmentBitmap);
                textCanvas.rotate(i * sectorAngle + sectorAngle / 2, textCanvas.getWidth() / 2, textCanvas.getHeight() / 2);

                // labels longer than six characters are shortened
                String shortLabel = "";
                if (WheelState.choices.get(choiceIndex).length() > 6) {
                    shortLabel = WheelState.choices.get(choiceIndex).substring(0, 6) + "...";
                } else {
                    shortLabel = WheelState.choices.get(choiceIndex);
                }
                    textCanvas.drawText(shortLabel, (float) (radius / 2), textY, textPaint);

                wheelCanvas.drawBitmap(segmentBitmap, (float) (xVal - radius / 2), (float) (yVal - radius / 2), null);

            }
        } else if (MainActivity.choiceCount == 4) {

            if (textSizeState == 1) {
                Log.e("setting TextSize", "Here");
                if (densityDpi < 320) {
                    textPaint.setTextSize(16);

                    Log.e("setting TextSize", "Here");

                }
                if (densityDpi >= 320 && densityDpi < 480) {
                    textPaint.setTextSize(34);

                    Log.e("setting TextSize", "Here");
                }
                if (densityDpi >= 480) {
                    textPaint.setTextSize(50);

                    Log.e("setting TextSize", "Here");
                }
            }
            // Sectors are 360 / 8 = 45 degrees while the loop draws 12 of them; arcs 8 to 11 land
            // at the same angles as arcs 0 to 3 with the same choice, since 8 % 4 equals 0 % 4,
            // but labels still gains 12 entries.
            sectorAngle = 360 / (MainActivity.choiceCount * 2);
            for (int i = 0; i < MainActivity.choiceCount * 3; i++) {

                int choiceIndex = i % 4;
                labels.add(WheelState.choices.get(choiceIndex));
                wheelPaint.setColor(Integer.parseInt(WheelState.colors.get(choiceIndex)));


                wheelCanvas.drawArc(wheelBounds, i * sectorAngle, sectorAngle, true, wheelPaint);
                // radius*cos(theta) is x component and sin(theta) is y component
                double xVal = centerX + (radius / 3) * Math.cos(Math.toRadians(i * sectorAngle + sectorAngle / 2));
                double yVal = centerY + (radius / 3) * Math.sin(Math.toRadians(i * sectorAngle + sectorAngle / 2));

                segmentBitmap = Bitmap.createBitmap((int) radius, (int) radius, Bitmap.Config.ARGB_8888); // Inner Circle radius is kept here as radius itself

                Canvas textCanvas = new Canvas(segmentBitmap);
                textCanvas.rotate(i * sectorAngle + sectorAngle / 2, textCanvas.getWidth() / 2, textCanvas.getHeight() / 2);

                // labels longer than six characters are shortened
                String shortLabel = "";
                if (WheelState.choices.get(choiceIndex).length() > 6) {
                    shortLabel = WheelState.choices.get(choiceIndex).substring(0, 6) + "...";
                } else {
                    shortLabel = WheelState.choices.get(choiceIndex);
                }
                    textCanvas.drawText(shortLabel, (float) (radius / 2), textY, textPaint);

                wheelCanvas.drawBitmap(segmentBitmap, (float) (xVal - radius / 2), (float) (yVal - radius / 2), null);

            }
        } else if (MainActivity.choiceCount == 5) {
            if (textSizeState == 1) {
                Log.e("setting TextSize", "Here");
                // For five choices the label is moved the same way as for 10 choices.
                textY = (float) (radius / 2 + radius / 20);
                if (densityDpi < 320) {
                    textPaint.setTextSize(14);

                    Log.e("setting TextSize", "Here");

                }
                if (densityDpi >= 320 && densityDpi < 480) {
                    textPaint.setTextSize(27);

                    Log.e("setting TextSize", "Here");
                }
                if (densityDpi >= 480) {
                    textPaint.setTextSize(40);

                    Log.e("setting TextSize", "Here");
                }
            }
            // Sectors are 360 / 10 = 36 degrees over 15 loop passes; arcs 10 to 14 repeat arcs 0
            // to 4 with the same choices, and labels gains 15 entries.
            sectorAngle = 360 / (MainActivity.choiceCount * 2);
            for (int i = 0; i < MainActivity.choiceCount * 3; i++) {

                int choiceIndex = i % 5;
                labels.add(WheelState.choices.get(choiceIndex));
                wheelPaint.setColor(Integer.parseInt(WheelState.colors.get(choiceIndex)));


                wheelCanvas.drawArc(wheelBounds, i * sectorAngle, sectorAngle, true, wheelPaint);
                // radius*cos(theta) is x component and sin(theta) is y component
                double xVal = centerX + (radius / 3) * Math.cos(Math.toRadians(i * sectorAngle + sectorAngle / 2));
                double yVal = centerY + (radius / 3) * Math.sin(Math.toRadians(i * sectorAngle + sectorAngle / 2));

                segmentBitmap = Bitmap.createBitmap((int) radius, (int) radius, Bitmap.Config.ARGB_8888); // Inner Circle radius is kept here as radius itself

                Canvas textCanvas = new Canvas(segmentBitmap);
                textCanvas.rotate(i * sectorAngle + sectorAngle / 2, textCanvas.getWidth() / 2, textCanvas.getHeight() / 2);

                // labels longer than six characters are shortened
                String shortLabel = "";
                if (WheelState.choices.get(choiceIndex).length() > 6) {
                    shortLabel = WheelState.choices.get(choiceIndex).substring(0, 6) + "...";
                } else {
                    shortLabel = WheelState.choices.get(choiceIndex);
                }
                    textCanvas.drawText(shortLabel, (float) (radius / 2), textY, textPaint);

                wheelCanvas.drawBitmap(segmentBitmap, (float) (xVal - radius / 2), (float) (yVal - radius / 2), null);

            }
        }


    }

}
