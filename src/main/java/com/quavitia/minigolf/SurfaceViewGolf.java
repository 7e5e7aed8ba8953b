/*
 * Runs a two-dimensional mini golf game inside an Android SurfaceView, with twelve courts held as
 * a grid of byte cell codes that drive both the drawing and the ball physics. onSizeChanged sizes
 * the grid from the screen, loads the bitmaps and builds the first court through FillCourt,
 * DrawCourt and DrawAllDataStruc, which paint static tiles and the score table once into an
 * off-screen bitmap. onTouchEvent turns a drag into a ball speed. onDraw copies that bitmap to the
 * screen, advances the ball one step, reacts to the cell codes under it and draws the ball, player
 * label and aim line on top. When the ball is holed or six stops pass, an 80-frame pause ends in
 * RedrawCourt, which stores the stroke count, switches player or court and rebuilds everything.
 * The flags shoot, waiting and ended decide which of these steps touch input and each frame may
 * run.
 */
package com.quavitia.minigolf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.Toast;

/**
 * Mini golf game view. Each court is stored as a grid of cell codes (mbgnd)
 * and drawn onto a buffered bitmap.
 */
public class SurfaceViewGolf extends SurfaceView
{
	/**
	 * Context passed to every constructor; used for the Toast messages and to create MediaPlayer
	 * instances in sound.
	 */
	private Context con;

	/**
	 * Decoded in onSizeChanged. DrawCourt maps one cell code to each of bm_wall1 to bm_wall4 and
	 * each of bm_water1 to bm_water5, and bm_player1 or bm_player2 is the label for the player
	 * whose turn it is.
	 */
	private Bitmap bm_hole, bm_ball,bm_player1,bm_player2,bm_endtxt,
			bm_wall, bm_wall1, bm_wall2, bm_wall3, bm_wall4, bm_green1, bm_green2, bm_sand,
			bm_water1, bm_water2, bm_water3, bm_water4, bm_water5,
			bm_bckgnd;

	/**
	 * Each Rsrc spans its whole source bitmap. Each Rdes is a scratch destination that is
	 * overwritten in place before every draw, so one Rect serves all cells of a kind. Only
	 * bckgndRdes stays fixed, at the full view.
	 */
	private Rect ballRsrc, ballRdes, wallRsrc, wallRdes, holeRsrc, holeRdes, greenRsrc, greenRdes,
			sandRsrc, sandRdes, waterRsrc, waterRdes, bckgndRsrc, bckgndRdes, playerRsrc, playerRdes,
			endtxtRsrc, endtxtRdes;

	/**
	 * Ball position and speed are in pixels and pixels per frame. ballxorigin and ballyorigin keep
	 * the court's start point for the water reset. tapx/tapy is where the finger went down and
	 * movex/movey is its latest position.
	 */
	private float ballx, bally, ballspeedx, ballspeedy, ballxorigin, ballyorigin, movex, movey, tapx, tapy;
	/**
	 * Computer shot presets indexed [court-1][stroke]; AutoBallSpeed multiplies each value by
	 * charpix/10 before using it.
	 */
	private float[][] autoballx, autobally;

	/**
	 * ballxs and ballys are the truncated ball position used for grid lookups. ballwidth equals
	 * charpix, so the ball occupies a one-cell square.
	 */
	private int ballxs, ballys, ballwidth;

	/**
	 * Holds the court tiles, green areas and score table. It is created anew for every court and
	 * copied to the screen at the start of a frame, so only the ball, label and aim line are drawn
	 * per frame.
	 */
	private Bitmap mBufferedBitmap;
	private Canvas mBufferedCanvas;

	/**
	 * Court grid indexed [column][row]. Codes the physics tests: 0 open, 1 flips vertical speed, 2
	 * flips horizontal speed, 3 to 6 are diagonal bounces, 10 to 13 and 16 are slopes, 18 is sand,
	 * 31 to 35 are water, and 100 to 103 are the four cells of the hole. Codes 21 to 24 are only
	 * drawn.
	 */
	private byte[][] mbgnd;
	/**
	 * Strokes per court at index court-1, one array per player. A 0 means the court has not been
	 * played, so it is not drawn in the table and does not change a total.
	 */
	private int[] scorearray1,scorearray2;
	/**
	 * actualplayer is 1 or 2. court runs from 1 to 12, and passing 12 ends the game. score counts
	 * the stops on the current court for the current player. autoballcounter is the next preset
	 * column for a computer shot.
	 */
	private int actualplayer=1,court=1,score=0,autoballcounter=0;
	/**
	 * aim is set while the finger drags and cleared on release. shoot is true from release until
	 * the ball stops or is holed, and it blocks touch input meanwhile. showinbig selects the zoom
	 * phase of the player label instead of the small pulse.
	 */
	private boolean aim=false,shoot=false,showinbig;
	/**
	 * Shared by every draw. Text size, typeface, colour, stroke width and anti-aliasing set in one
	 * method stay in force for later draws. FILTER_BITMAP_FLAG smooths the scaled tile bitmaps.
	 */
	Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	/**
	 * Player label animation state. PlayerTextInc is the pixel growth of the label rectangle,
	 * PlayerTextPulseStep is the ±1 step of the small pulse, PlayerTextZoomStep is the ±40 step of
	 * the zoom, and PlayerTextHoldFrames counts the frames spent at full size.
	 */
	private int PlayerTextInc=2,PlayerTextPulseStep=1,PlayerTextZoomStep=40,PlayerTextHoldFrames=0;
	/**
	 * In modes 2 and 3, two players alternate on each court, and mode 3 also makes player 2 shoot
	 * from the autoball presets. Any other value, such as 1, advances the court after every turn.
	 */
	int GameMode;
	/**
	 * True from holing (or the sixth stop) until the next court is built. Touch input is ignored,
	 * and waitcounter counts the frames of the pause.
	 */
	private boolean waiting=false;
	private int waitcounter=0;
	/**
	 * At most one MediaPlayer is kept. sound replaces it and onDetachedFromWindow frees it.
	 */
	private MediaPlayer mp = null;
	/**
	 * Its Exit() is called when the screen is refused and when the finished game is touched.
	 */
	MainActivity MainAct;
	/**
	 * Set once the twelfth court is finished. From then on onDraw shows only the totals and the
	 * end picture, and a touch-down calls MainAct.Exit().
	 */
	private boolean ended=false;

	/**
	 * Static, so shared by all instances. width and height are view pixels, charwidth and
	 * charheight are the grid size in cells, and charpix is the pixels per cell.
	 */
	private static int width, height, charwidth, charheight, charpix;


	/**
	 * Starting with showinbig true makes the first frames zoom the player label before any shot.
	 */
	public SurfaceViewGolf(Context context) {
		super(context);
		con = context;
		showinbig=true;
	}

	/**
	 * Same setup as the single-argument constructor; this is the form used when the view is
	 * inflated from a layout with attributes.
	 */
	public SurfaceViewGolf(Context context, AttributeSet attrs) {
		super(context,attrs); 
		con = context;
		showinbig=true;
	}

	/**
	 * Same setup again, for inflation with a default style as well.
	 */
	public SurfaceViewGolf (Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		con = context;
		showinbig=true;
	}

	/**
	 * Runs when the view gets its size, before any court exists. It fixes the cell size, loads
	 * every bitmap, allocates the grid and score arrays and builds the current court into the
	 * off-screen bitmap. A later size change recreates the grid and zeroed score arrays and
	 * rebuilds whatever court number is current.
	 */
	@Override
	protected void onSizeChanged (int xNew, int yNew, int xOld, int yOld){
		super.onSizeChanged(xNew,yNew,xOld,yOld);
		// Kept in static fields that every method reads for pixel positions.
		SurfaceViewGolf.width=xNew;
		SurfaceViewGolf.height=yNew;
		// Zero speed so no movement carries over into the court built below.
		this.ballspeedx=0;
		this.ballspeedy=0;
		// Each tile bitmap is later scaled into its destination square, so its own pixel size does
		// not affect the layout.
		this.bm_hole = BitmapFactory.decodeResource(getResources(), R.drawable.hole);
		this.bm_ball = BitmapFactory.decodeResource(getResources(), R.drawable.ball);
		this.bm_wall = BitmapFactory.decodeResource(getResources(),R.drawable.wall);
		this.bm_wall1 = BitmapFactory.decodeResource(getResources(),R.drawable.wall1);
		this.bm_wall2 = BitmapFactory.decodeResource(getResources(),R.drawable.wall2);
		this.bm_wall3 = BitmapFactory.decodeResource(getResources(),R.drawable.wall3);
		this.bm_wall4 = BitmapFactory.decodeResource(getResources(),R.drawable.wall4);
		this.bm_green1 = BitmapFactory.decodeResource(getResources(),R.drawable.green1);
		this.bm_green2 = BitmapFactory.decodeResource(getResources(),R.drawable.green2);
		this.bm_sand = BitmapFactory.decodeResource(getResources(),R.drawable.sand);
		this.bm_water1 = BitmapFactory.decodeResource(getResources(),R.drawable.water1);
		this.bm_water2 = BitmapFactory.decodeResource(getResources(),R.drawable.water2);
		this.bm_water3 = BitmapFactory.decodeResource(getResources(),R.drawable.water3);
		this.bm_water4 = BitmapFactory.decodeResource(getResources(),R.drawable.water4);
		this.bm_water5 = BitmapFactory.decodeResource(getResources(),R.drawable.water5);
		this.bm_bckgnd = BitmapFactory.decodeResource(getResources(),R.drawable.bckgnd);
		this.bm_player1 = BitmapFactory.decodeResource(getResources(),R.drawable.player_1);
		this.bm_player2 = BitmapFactory.decodeResource(getResources(),R.drawable.player_2);
		this.bm_endtxt = BitmapFactory.decodeResource(getResources(),R.drawable.endtxt);

        if(SurfaceViewGolf.width>=SurfaceViewGolf.height){
            charheight=60;
            SurfaceViewGolf.charpix=SurfaceViewGolf.height/charheight;
            charwidth=SurfaceViewGolf.width/charpix;
            if(charheight<79){		//the courts are laid out on 79 rows or more
                Toast.makeText(con, "Sorry,this screen is not supported", Toast.LENGTH_LONG).show();
                MainAct.Exit();
                return;
            }
        }else{
            // Portrait: fix 60 columns, then derive the cell size and row count with integer
            // division. 1080×2280 gives charpix 18 and charheight 126. 1080×1350 gives charpix 18
            // and only 75 rows, which is refused.
            charwidth=60;
            charpix=SurfaceViewGolf.width/charwidth;
            charheight=SurfaceViewGolf.height/charpix;
            if(charheight<79){
                Toast.makeText(con, "Sorry, this screen is not supported!", Toast.LENGTH_LONG).show();
                MainAct.Exit();
                return;
            }
        }
		
		// Sized to the whole screen in cells. The courts use columns up to 59, and their rows are
		// counted from charheight, so on taller screens they sit at the bottom with empty rows
		// above.
		mbgnd = new byte[charwidth][charheight];
		// 19 rows of 7 presets; FillCourt fills rows 0 to 11, one per court.
		autoballx= new float[19][7];
		autobally= new float[19][7];
		// Indexed by court-1. New arrays start at 0, the "not played" mark.
		scorearray1=new int[19];
		scorearray2=new int[19];
		
		this.ballwidth = SurfaceViewGolf.charpix;	//the ball is drawn one cell wide
		// Source rectangles capture the whole bitmap, so drawBitmap scales it to whatever
		// destination is set at draw time.
		this.ballRsrc = new Rect( 0, 0, this.bm_ball.getWidth(), this.bm_ball.getHeight() );
		this.ballRdes = new Rect( 0, 0, 0, 0 );
		this.wallRsrc = new Rect( 0, 0, this.bm_wall.getWidth(), this.bm_wall.getHeight() );
		this.wallRdes = new Rect( 0, 0, 0, 0 );
		this.holeRsrc = new Rect( 0, 0, this.bm_hole.getWidth(), this.bm_hole.getHeight() );
		this.holeRdes = new Rect( 0, 0, 0, 0 );
		this.greenRsrc = new Rect( 0, 0, this.bm_green1.getWidth(), this.bm_green1.getHeight() );
		this.greenRdes = new Rect( 0, 0, 0, 0 );
		this.sandRsrc = new Rect( 0, 0, this.bm_sand.getWidth(), this.bm_sand.getHeight() );
		this.sandRdes = new Rect( 0, 0, 0, 0 );
		this.waterRsrc = new Rect( 0, 0, this.bm_water5.getWidth(), this.bm_water5.getHeight() );
		this.waterRdes = new Rect( 0, 0, 0, 0 );
		this.bckgndRsrc = new Rect( 0, 0, this.bm_bckgnd.getWidth(), this.bm_bckgnd.getHeight() );
		// The background is stretched over the whole view.
		this.bckgndRdes = new Rect( 0, 0, SurfaceViewGolf.width,SurfaceViewGolf.height );
		this.playerRsrc = new Rect( 0, 0, this.bm_player1.getWidth(), this.bm_player1.getHeight() );
		this.playerRdes = new Rect( 0, 0, 0, 0 );
		this.endtxtRsrc = new Rect( 0, 0, this.bm_endtxt.getWidth(), this.bm_endtxt.getHeight() );
		this.endtxtRdes = new Rect( 0, 0, 0, 0 );
		
		//here we store on bitmap
		this.mBufferedBitmap = Bitmap.createBitmap( SurfaceViewGolf.width,SurfaceViewGolf.height, Bitmap.Config.ARGB_8888 );
		// Everything drawn through mBufferedCanvas lands in mBufferedBitmap, which onDraw copies
		// to the screen.
		this.mBufferedCanvas = new Canvas( this.mBufferedBitmap );
		// The background goes in first so the green areas and tiles drawn later cover it.
		this.mBufferedCanvas.drawBitmap(this.bm_bckgnd, this.bckgndRsrc,this.bckgndRdes, this.paint);
		
		// Order matters here. FillCourt paints the green rectangles and fills the grid, DrawCourt
		// then draws tiles over the green from that grid, and DrawAllDataStruc adds the table text
		// last so nothing covers it.
		FillCourt();
		DrawCourt();
		DrawAllDataStruc();
		
	}
	
	/**
	 * Writes into the off-screen bitmap, so it must run after mBufferedCanvas exists and again
	 * after each rebuild. Each table line is four cells tall, matching the text size of four
	 * cells.
	 */
	void DrawAllDataStruc(){		//Draw score table header and court numbers
		
		this.paint.setTextSize(SurfaceViewGolf.charpix*4);
		Typeface tf=Typeface.create("SERIF", Typeface.BOLD);
		this.paint.setTypeface(tf);
		Integer y;
		this.paint.setColor(Color.rgb(10,130,10));
		// The header baseline is at row 22. Court numbers follow at rows 27, 31 and so on up to
		// 71, the same rows RedrawCourt uses for the stroke counts.
		this.mBufferedCanvas.drawText("C  P1 P2", 2, SurfaceViewGolf.charpix*22, this.paint);
		
		for(y=1;y<13;y++){
			// The green channel rises with the court number: court 1 gets (22,138,10) and court 12
			// gets (44,226,10).
			this.paint.setColor(Color.rgb(20+(y*2), 130+(y*8), 10));
			// Baseline is charpix*(23+4y); with charpix 18, court 3 sits at row 35, which is 630
			// px.
			this.mBufferedCanvas.drawText(y.toString(), 2, SurfaceViewGolf.charpix*23+y*SurfaceViewGolf.charpix*4, this.paint);
		}
	}
	
	/**
	 * Turns one drag into one shot. The touch-down point is the anchor, moves only update the aim
	 * line, and lifting the finger sets the ball speed from the distance between the anchor and
	 * the lift point.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event){
		// The superclass call keeps the view's default handling; its return value is ignored.
		super.onTouchEvent(event);
		
		// While the ball moves or the pause between courts runs, events are consumed without
		// effect.
		if(this.shoot==false && this.waiting==false){			//------------------- Here starts to hit the ball ---------------------------------//
		// The anchor is stored on each touch-down. After the game is over, the same touch-down
		// calls MainAct.Exit() instead.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			this.tapx=event.getX();			//touched point
			this.tapy=event.getY();
			if(this.ended==true)
				this.MainAct.Exit();		//if the game ended,we exit the app
		}
		// Only a move sets aim, so a tap without movement never draws an aim line.
		if(event.getAction() == MotionEvent.ACTION_MOVE){
			this.movex=event.getX();  	//moved point
			this.movey=event.getY();
			this.aim=true;
		}
		// The ended check stops a lift after the game is over from firing a shot.
		if(event.getAction() == MotionEvent.ACTION_UP && this.ended==false){
			sound(2);			//hit sound
			// The ball goes opposite to the drag, and 30 pixels of drag give 1 pixel per frame. A
			// touch at (500,1000) lifted at (500,1300) gives speed (0,-10), which is upward.
			this.ballspeedx=(this.tapx-event.getX())/30;
			this.ballspeedy=(this.tapy-event.getY())/30;
			float r;
			// Both components are scaled by the one with the larger magnitude (x on a tie), so the
			// direction is kept while only the larger component is capped.
			if(Math.abs(this.ballspeedx)>=Math.abs(this.ballspeedy))
				r=this.ballspeedx/7F;
			else
				r=this.ballspeedy/7F;
			// Continuing the example, r = -10/7 ≈ -1.43, and dividing by 1.43 turns (0,-10) into
			// (0,-7). A drag giving (3,-4) has r ≈ -0.57 and is left as it is.
			if(Math.abs(r)>1){		//limit the larger speed component to 7
				this.ballspeedx/=Math.abs(r);
				this.ballspeedy/=Math.abs(r);
			}
			// From here onDraw moves the ball, and further touches are ignored until the ball
			// stops or is holed.
			this.shoot=true;
			this.PlayerTextInc=0;	//Player-1-2 name appearing on top-left
			this.aim=false;
		}
		
		} //if shoot

		// Returning true claims the gesture, so the move and lift events of the same touch keep
		// arriving.
		return true;
	}
	
	
	/**
	 * Called once per frame. Besides drawing, it advances the game: it steps the pause counter,
	 * moves the ball, applies walls, slopes, sand, water and the hole, runs the label animation,
	 * and decides when a stroke is over. Every grid lookup divides a ball pixel position by
	 * charpix to get the cell.
	 */
	@Override
	protected void onDraw(Canvas canvas){
		//--------------------------------------------------- Redrawing canvas function ----------------------------------------//
		if(this.mBufferedBitmap==null)	//an unsupported screen has no court to draw
			return;
		
		if(this.waiting==true){			//While waiting, the ball stays still
			this.waitcounter++;
			if(this.waitcounter==80){ 	//waitcounter counts draw cycles
				this.waitcounter=0; //wait counter reset
				// The frame that calls RedrawCourt draws nothing onto the screen canvas; the new
				// court appears from the next frame.
				RedrawCourt();	//Draw a new court
				this.waiting=false;
			}else{
				// During the pause the ball stays where it was last drawn, through the unchanged
				// ballRdes.
				canvas.drawBitmap(this.mBufferedBitmap,0, 0, this.paint);
				canvas.drawBitmap(this.bm_ball, this.ballRsrc,this.ballRdes, this.paint);
			}
		}else{
			// The off-screen court is copied first, so the ball, label and aim line drawn after it
			// appear on top and never mark the buffer.
			canvas.drawBitmap(this.mBufferedBitmap,0, 0, this.paint);
			if(this.ended==true){		//if game ended,we need to put finish text on screen
				// The totals include a 0 for any court a player did not play, which leaves the sum
				// unchanged.
				Integer score1=0;
				Integer score2=0;
				int u;
				for(u=0;u<12;u++){
					score1+=this.scorearray1[u];
					score2+=this.scorearray2[u];
				}
				this.paint.setColor(Color.rgb(180,10,10));
				// Row 75 is 23+13*4, one table line below court 12. The totals go into the buffer
				// after it was copied this frame, so they appear from the next frame on.
				this.mBufferedCanvas.drawText(score1.toString() ,SurfaceViewGolf.charpix*6, SurfaceViewGolf.charpix*23+SurfaceViewGolf.charpix*13*4, this.paint);
				if(this.GameMode!=1){		//mode 1 has no second player
					this.paint.setColor(Color.rgb(180,10,10));
					this.mBufferedCanvas.drawText(score2.toString() ,SurfaceViewGolf.charpix*12, SurfaceViewGolf.charpix*23+SurfaceViewGolf.charpix*13*4, this.paint);
				}
				// The picture spans the middle half of the width and runs from one third to 1.6/3
				// of the height. For 1080×2280 that is x 270 to 810 and y 760 to 1216.
				this.endtxtRdes.left=SurfaceViewGolf.width/4;
				this.endtxtRdes.top=SurfaceViewGolf.height/3;
				this.endtxtRdes.right=3*SurfaceViewGolf.width/4;
				this.endtxtRdes.bottom=(int)(1.6F*SurfaceViewGolf.height/3F);
				canvas.drawBitmap(this.bm_endtxt, this.endtxtRsrc, this.endtxtRdes, this.paint);
			}else{
				// One integration step per frame: the position moves by the whole speed, so speed
				// is in pixels per frame.
				this.ballx=this.ballx+this.ballspeedx;	//x position of the hit ball
				this.bally=this.bally+this.ballspeedy;	//y position of the hit ball
				// The truncated copies feed the grid lookups below.
				this.ballxs=(int)this.ballx;
				this.ballys=(int)this.bally;

			//----------------------------------------- Shock checking ----------------------------------------------- //
				if(mbgnd[this.ballxs/SurfaceViewGolf.charpix][this.ballys/charpix] == 1 ||
					mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 1 ||
					mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 1 ||
					mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 1){		// WALL SOUND TIME
					// Code 1 is tested at the four corners of the ball square and flips the
					// vertical speed. The corners are ballwidth apart, so they reach into the
					// neighbouring cells. The chain is else-if, so at most one code acts per
					// frame, checked in the order 1 to 6. Only when none is touched does each
					// speed lose 1/135 per frame; for example, 6 becomes about 5.956.
					sound(0);
					this.ballspeedy=-this.ballspeedy;
				}
				else
				{
					if(mbgnd[this.ballxs/charpix][this.ballys/charpix] == 2 ||
						mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 2 ||
						mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 2 ||
						mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 2){
						sound(0);
						// Code 2 reverses only the horizontal speed.
						this.ballspeedx=-this.ballspeedx;
					}
					else
					{
						if(mbgnd[this.ballxs/charpix][this.ballys/charpix] == 3 ||
							mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 3 ||
							mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 3 ||
							mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 3){
							sound(0);
							// diagonal wall: reflect the speed across the diagonal
							float x=this.ballspeedx, y=this.ballspeedy;
							// Code 3 maps (vx,vy) to (-vy,-vx). With (2,1), x becomes -3, so vx =
							// 2-3 = -1 and vy = 1-3 = -2; the magnitude is kept.
							x+=y;x=-x;
							this.ballspeedx+=x;this.ballspeedy+=x;
						}
						else
						{
							if(mbgnd[this.ballxs/charpix][this.ballys/charpix] == 4 ||
								mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 4 ||
								mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 4 ||
								mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 4){
								sound(0);
								float x=this.ballspeedx, y=this.ballspeedy;
								// Code 4 maps (vx,vy) to (vy,vx). With (2,1), x ends as 1, so vx =
								// 2-1 = 1 and vy = 1+1 = 2.
								x=-x;x+=y;x=-x;
								this.ballspeedx+=-x;this.ballspeedy+=x;
							}
							else
							{
								if(mbgnd[this.ballxs/charpix][this.ballys/charpix] == 5 ||
									mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 5 ||
									mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 5 ||
									mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 5){
									sound(0);
									float x=this.ballspeedx, y=this.ballspeedy;
									// Code 5 gives the same result as code 3. With (2,1), x ends
									// as 3, so vx = 2-3 = -1 and vy = 1-3 = -2.
									x=-x;x-=y;x=-x;
									this.ballspeedx+=-x;this.ballspeedy+=-x;
								}
								else
								{
									if(mbgnd[this.ballxs/charpix][this.ballys/charpix] == 6 ||
										mbgnd[(this.ballxs+this.ballwidth)/charpix][this.ballys/charpix] == 6 ||
										mbgnd[(this.ballxs+this.ballwidth)/charpix][(this.ballys+this.ballwidth)/charpix] == 6 ||
										mbgnd[this.ballxs/charpix][(this.ballys+this.ballwidth)/charpix] == 6){
										sound(0);
										float x=this.ballspeedx, y=this.ballspeedy;
										// Code 6 gives the same result as code 4. With (2,1), x
										// ends as -1, so vx = 2-1 = 1 and vy = 1+1 = 2.
										x-=y;x=-x;
										this.ballspeedx+=x;this.ballspeedy+=-x;
									}else{this.ballspeedx-=this.ballspeedx/135;this.ballspeedy-=this.ballspeedy/135;}
								}
							}
						}
					}
				}
			//--------------- GOAL TEST --------------------------------------------------- //
				int r;
				// The cell under the ball's centre decides the hole, slopes, sand and water. With
				// charpix 18 and ballxs 530, the column is (530+9)/18 = 29.
				r=mbgnd[(this.ballxs+this.ballwidth/2)/charpix][(this.ballys+this.ballwidth/2)/charpix];
				// Any of the four hole cells counts, so the ball can enter through any part of the
				// 2×2 hole picture.
				if(r==100 || r==101 || r==102 || r==103){ //Goal cell (four grid of bitmap)
					//GOAL!
					if(Math.abs(this.ballspeedx)<2 && Math.abs(this.ballspeedy)<2){ //if speed under cond value
						sound(1);		//goal sound
						// A centre over the hole with a speed component of 2 or more just rolls
						// on. Clearing shoot keeps the stopped-ball test below from running this
						// frame, so the holing stroke is not added to score here; RedrawCourt adds
						// it as score+1.
						this.waiting=true;
						this.ballspeedx=0;
						this.ballspeedy=0;
						this.shoot=false;
						this.showinbig=true;
					}
				}
				// The following cases are for actions. i.e: sands / water
				if(r==10)
					this.ballspeedy-=0.02F;
				// Slopes act once per frame while the centre is on them, on top of the friction.
				// Codes 10 and 12 lower vy by 0.02 and 0.2, 11 and 13 raise it by the same
				// amounts, and 16 raises vx by 0.2. A ball rolling up against code 13 at -3 px per
				// frame is halted within about 15 frames.
				if(r==11)
					this.ballspeedy+=0.02F;
				if(r==12)
					this.ballspeedy-=0.2F;
				if(r==13)
					this.ballspeedy+=0.2F;
				if(r==16)
					this.ballspeedx+=0.2F;
				// On a frame with no wall contact, friction and sand together scale speed by
				// 134/135 times 11/12, about 0.91, so 6 drops to about 5.46.
				if(r==18){ // sand
					this.ballspeedx-=this.ballspeedx/12F;
					this.ballspeedy-=this.ballspeedy/12F;
				}
				// Water codes 31 to 35 put the ball back at the start with no speed. r still holds
				// the water code, so the stopped test fails this frame. The stop, which counts as
				// a stroke, is judged on a later frame from the cell at the start point.
				if(r>30&&r<36){  // water
					sound(3);
					this.ballx=this.ballxorigin;
					this.bally=this.ballyorigin;
					this.ballspeedx=0;
					this.ballspeedy=0;
				}

			//---------------------- Draw the ball and move -------------------------------- //
				this.ballRdes.left = (int)this.ballx;
				this.ballRdes.top = (int)this.bally;
				this.ballRdes.right = (int)this.ballx+SurfaceViewGolf.charpix;
				this.ballRdes.bottom = (int)this.bally+SurfaceViewGolf.charpix;
				canvas.drawBitmap(this.bm_ball, this.ballRsrc,this.ballRdes, this.paint);

			//--------------------------------------------------- Player name ----------------------------------------//
				this.playerRdes.left = 0;
				this.playerRdes.top = SurfaceViewGolf.charpix*12;
				this.playerRdes.right = SurfaceViewGolf.charpix*15+this.PlayerTextInc;
				this.playerRdes.bottom = SurfaceViewGolf.charpix*17+this.PlayerTextInc;
				
				if(this.actualplayer==1)
					canvas.drawBitmap(this.bm_player1, this.playerRsrc,this.playerRdes, this.paint);
				else
					canvas.drawBitmap(this.bm_player2, this.playerRsrc,this.playerRdes, this.paint);
				
				// The label animates only while a shot is awaited. A shot resets the increment to
				// 0, and the label stays small while the ball moves.
				if(this.shoot==false){
					if(this.showinbig){
						// Zoom phase: the label grows 40 px per frame until it passes charpix*48.
						// With charpix 18 the limit is 864, passed after 22 frames at 880.
						this.PlayerTextInc+=this.PlayerTextZoomStep;
						if (this.PlayerTextInc > SurfaceViewGolf.charpix*48){
							this.PlayerTextZoomStep=0;
							this.PlayerTextHoldFrames++;
							if(this.PlayerTextHoldFrames>40){
								// After 41 held frames, the size is set to exactly charpix*48
								// rather than above it, so the > test does not restart the hold.
								// The label then shrinks from 864 to -16 in 22 frames.
								this.PlayerTextInc=SurfaceViewGolf.charpix*48;
								this.PlayerTextZoomStep=-40;
								this.PlayerTextHoldFrames = 0;
							}
						}
						// Once the label is back near its small size, the zoom ends and the step
						// is reset for the next turn.
						if(this.PlayerTextInc<2){
							this.showinbig=false;
							this.PlayerTextZoomStep=40;
						}
					}else{
						// Pulse phase: the label grows one pixel per frame until it passes
						// charpix*2, then shrinks until it drops below 0. With charpix 18 it
						// swings between -1 and 37.
						this.PlayerTextInc+=this.PlayerTextPulseStep;
						if(this.PlayerTextInc>SurfaceViewGolf.charpix*2) this.PlayerTextPulseStep=-1;
						if(this.PlayerTextInc<0) this.PlayerTextPulseStep=1;
					}
				}
				
				if(this.aim == true){		//Draw aiming line
					this.paint.setColor(Color.YELLOW);
					this.paint.setStrokeWidth(18F);
					this.paint.setAntiAlias(true);
					float lx,ly;
					// Each segment covers a third of the drag. A touch at (500,1000) with the
					// finger at (500,1300) gives ly = -100 and segments at y 960 to 1060, 1060 to
					// 1160 and 1160 to 1260, all 40 px above the drag path.
					lx=(this.tapx-this.movex)/3F;
					ly=(this.tapy-this.movey)/3F;
					// Stroke widths step down 18, 13, 8 from the touch point to the finger. The
					// colour, width and anti-aliasing stay set on the shared paint.
					canvas.drawLine(this.tapx  , this.tapy -40F, this.tapx -lx, this.tapy -ly-40F, this.paint);
					this.paint.setStrokeWidth(13F);
					canvas.drawLine(this.tapx -lx, this.tapy-ly-40F, this.tapx -lx*2F, this.tapy -ly*2F-40F, this.paint);
					this.paint.setStrokeWidth(8F);
					canvas.drawLine(this.tapx -lx*2F, this.tapy -ly*2F-40F, this.movex , this.movey -40, this.paint);
				}
				
			//---------------------------------------- Ball is stopped test ----------------------------------- //
			if(this.ballspeedx<0.06&&this.ballspeedx>-0.06&&this.ballspeedy<0.06&&this.ballspeedy>-0.06&&this.shoot==true){
				// Reached only during a shot, once both speeds are within ±0.06; r1 is the cell
				// one row below the centre cell.
				int r1;
				r1=mbgnd[(this.ballxs+this.ballwidth/2)/charpix][(this.ballys+this.ballwidth/2)/charpix+1];
				// The ball counts as stopped only on open ground, on sand, or on a code-11 cell
				// with a code-1 wall directly below. On any other slope the small speed is kept,
				// so the slope goes on moving the ball.
				if(r==0||r==18||(r==11&&r1==1)){
					//ball has stopped
					this.ballspeedx=0;
					this.ballspeedy=0;
					this.shoot=false;	//shoot is finished now, we need to aim for the next hit
					// score counts stops, not hits; the holing stroke is added later in
					// RedrawCourt.
					this.score++;		//count scores
					this.showinbig=true;
					// Six stops without holing end the turn, and RedrawCourt then stores 7.
					if(this.score==6)			//if maximum strokes reached(score) we head to the next court
						this.waiting=true;
					else{
						if(this.GameMode==3){	//in mode 3 player 2 is the computer
							if(this.actualplayer==2){
									// The computer shoots at once with the next preset. Because
									// shoot is true, no touch is needed or accepted.
									this.shoot=true;
									this.PlayerTextInc=0;
									AutoBallSpeed();		//hit ball with computer power values
							}
						}
					}
				}
			}
			}

		}
	}

	/**
	 * Called once per finished turn, after the pause. It erases the grid before FillCourt writes
	 * the next court, and it reads score and court before changing them.
	 */
	void RedrawCourt(){			//Clear Screen and decide who's the next player and what's the next court
		// FillCourt writes only the cells a court uses, so without this the previous court's codes
		// would remain in the grid.
		EraseCourt();
		// A fresh bitmap drops the old court's tiles and green areas; the score table is rebuilt
		// below from the arrays.
		this.mBufferedBitmap = Bitmap.createBitmap( SurfaceViewGolf.width,SurfaceViewGolf.height, Bitmap.Config.ARGB_8888 );
		this.mBufferedCanvas = new Canvas( this.mBufferedBitmap );
		this.mBufferedCanvas.drawBitmap(this.bm_bckgnd, this.bckgndRsrc,this.bckgndRdes, this.paint);
		// The stored value is stops plus one for the final stroke: holing on the third hit after
		// two stops stores 3.
		if(this.actualplayer==1)
			this.scorearray1[this.court-1]=this.score+1;
		else
			this.scorearray2[this.court-1]=this.score+1;
		int u;
		// All twelve rows are redrawn because the buffer was replaced. The row for court u+1 uses
		// the same baseline as that court's number in DrawAllDataStruc.
		for(u=0;u<12;u++){
			if(this.scorearray1[u]!=0){
				// Red rises with the stroke count, so 7 strokes give 182 here and 202 in the
				// player 2 column; green follows the court row.
				this.paint.setColor(Color.rgb(140+(this.scorearray1[u]*6), 130+(u*8), 10));
				this.mBufferedCanvas.drawText(Integer.valueOf(this.scorearray1[u]).toString(), SurfaceViewGolf.charpix*6, SurfaceViewGolf.charpix*23+SurfaceViewGolf.charpix*(u+1)*4, this.paint);
			}
			if(this.scorearray2[u]!=0){
				this.paint.setColor(Color.rgb(160+(this.scorearray2[u]*6), 130+(u*8), 10));
				this.mBufferedCanvas.drawText(Integer.valueOf(this.scorearray2[u]).toString(), SurfaceViewGolf.charpix*11, SurfaceViewGolf.charpix*23+SurfaceViewGolf.charpix*(u+1)*4, this.paint);
			}
		}
		// In modes 2 and 3, player 1 plays a court and then player 2 plays the same court; the
		// court number advances only after player 2's turn.
		if(this.GameMode==2||this.GameMode==3){		//if this mode, we change player to player else next court
			if(this.actualplayer==1){
				this.actualplayer=2;
				if(this.GameMode==3){
					// AutoBallSpeed can run before FillCourt because this court's presets were
					// already filled during player 1's turn. FillCourt leaves the speed untouched
					// and only moves the ball to the start.
					this.autoballcounter=0;
					AutoBallSpeed();		//hit ball with computer power values
					this.shoot=true;
				}
			}else{
				this.actualplayer=1;
				this.court++;
			}
		}else this.court++;
		// After court 12, the grid stays erased and no new court is built; ended makes onDraw show
		// the totals from now on.
		if(this.court>12)
		{
			sound(4);
			this.ended=true;	//Game ended, draw all data struc
			DrawAllDataStruc();
		}
		else
		{
			// A new turn restarts the stop count and the label growth.
			this.score=0;
			this.PlayerTextInc=0;	//Player 1-2 name appearing on top-left
			FillCourt();			//Fill constant values of struct (en.startposit,map structure)
			DrawCourt();			//Draw court
			DrawAllDataStruc();
		}
	}
	
	/**
	 * Loads court number court into the game. It sets the start position and its copy in
	 * ballxorigin/ballyorigin, fills the computer presets at row court-1, paints the green playing
	 * area on the off-screen canvas and writes the cell codes into mbgnd. It expects a zeroed grid
	 * and a canvas that already holds the background. Rows are counted up from charheight,
	 * reaching charheight-69.
	 */
	void FillCourt(){
		int x,y;
		switch(this.court)
		{
		// Court 1 is a lane from the bottom (columns 20 to 40) opening into a wider chamber
		// (columns 17 to 43). Diagonal codes 3 to 6 cut the chamber's four corners, and the hole
		// is inside it. Only the first two computer presets are nonzero.
		case 1:
			this.ballx=SurfaceViewGolf.charpix*30;							//En.startposition ballx
			this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;			//En.startposition bally
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;					
			this.autoballx[0][0]=0.0F;																		//en.hitpowerx 1st
			this.autobally[0][0]=-2.5F;																		//en.hitpowery 1st
			this.autoballx[0][1]=-0.1F;																		//en.hitpowerx 2nd
			this.autobally[0][1]=-2.0F;																		//en.hitpowery 2nd
			this.autoballx[0][2]=0.0F;																		//en.hitpowerx 3rd
			this.autobally[0][2]=0.0F;																		//en.hitpowery 3rd	
			this.autoballx[0][3]=0.0F;																		//en.hitpowerx 4th
			this.autobally[0][3]=0.0F;																		//en.hitpowery 4th
			this.autoballx[0][4]=0.0F;																		//en.hitpowerx 5th
			this.autobally[0][4]=0.0F;																		//en.hitpowery 5th
			this.autoballx[0][5]=0.0F;																		//en.hitpowerx 6th
			this.autobally[0][5]=0.0F;																		//en.hitpowery 6th
			this.autoballx[0][6]=0.0F;																		//en.hitpowerx 7th
			this.autobally[0][6]=0.0F;																		//en.hitpowery 7th
			// The green rectangles use the pixel coordinates of the same cells. With charpix 18
			// and charheight 126, the first spans x 360 to 738 and y 1062 to 2250.
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*20, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*41, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-65), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
																														// ^^^ Rectangle color between cell-borders (painting )
			for(x=20;x<40;x++){																							// Building walls,obstacles, limitations....
				// Two-cell-thick code-1 walls close the bottom; the next loop does the same for
				// the top.
				mbgnd[x][this.charheight-2]=1;
				mbgnd[x][this.charheight-1]=1;
			}
			for(x=21;x<40;x++){
				mbgnd[x][this.charheight-68]=1;
				mbgnd[x][this.charheight-69]=1;
			}
			// Code-2 side walls of the lane, two cells thick on each side.
			for(y=this.charheight-45;y<this.charheight;y++){
				mbgnd[20][y]=2;
				mbgnd[21][y]=2;
				mbgnd[39][y]=2;
				mbgnd[40][y]=2;
			}
			int u=0;
			// Each pass moves one column right and one row, so the diagonals form two-cell-thick
			// staircases: code 5 at rows charheight-46, -47 and -48, and code 4 at rows -67, -66
			// and -65.
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+46)]=5;mbgnd[x+1][this.charheight-(u+46)]=5;
				mbgnd[x][this.charheight-(67-u)]=4;mbgnd[x+1][this.charheight-(67-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(48-u)]=6;mbgnd[x+1][this.charheight-(48-u)]=6;
				mbgnd[x][this.charheight-(u+65)]=3;mbgnd[x+1][this.charheight-(u+65)]=3;u++;
			}
			// Side walls of the wide chamber between the diagonals.
			for(y=this.charheight-64;y<this.charheight-48;y++){
				mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;
			}
			// Codes 21 to 24 only choose the corner bitmaps drawn beside the diagonals; the
			// physics never tests them.
			mbgnd[39][this.charheight-47]=24;mbgnd[41][this.charheight-46]=23;mbgnd[40][this.charheight-48]=24;
			mbgnd[42][this.charheight-47]=23;mbgnd[41][this.charheight-49]=24;mbgnd[43][this.charheight-48]=23;
			mbgnd[17][this.charheight-65]=24;mbgnd[19][this.charheight-64]=23;mbgnd[18][this.charheight-66]=24;
			mbgnd[20][this.charheight-65]=23;mbgnd[19][this.charheight-67]=24;mbgnd[21][this.charheight-66]=23;
			mbgnd[20][this.charheight-68]=24;mbgnd[22][this.charheight-67]=23;
			mbgnd[17][this.charheight-48]=21;mbgnd[19][this.charheight-49]=22;mbgnd[18][this.charheight-47]=21;
			mbgnd[20][this.charheight-48]=22;mbgnd[19][this.charheight-46]=21;mbgnd[21][this.charheight-47]=22;
			mbgnd[38][this.charheight-67]=21;mbgnd[40][this.charheight-68]=22;mbgnd[39][this.charheight-66]=21;
			mbgnd[41][this.charheight-67]=22;mbgnd[40][this.charheight-65]=21;mbgnd[42][this.charheight-66]=22;
			mbgnd[41][this.charheight-64]=21;mbgnd[43][this.charheight-65]=22;																		
			// The hole's top-left cell is 100, where DrawCourt draws the 2×2 picture; 101 to 103
			// fill the other three cells.
			mbgnd[29][this.charheight-57]=100;mbgnd[30][this.charheight-57]=101;											//this is the hole(in this case)
			mbgnd[29][this.charheight-56]=102;mbgnd[30][this.charheight-56]=103;
			break;
		// Court 2 starts in a left lane that turns right into a wide upper area. Code-10 and
		// code-11 bands cross the lane, and a staircase of code 5 joins the lane to the upper
		// walls.
		case 2:
			this.ballx=SurfaceViewGolf.charpix*22;this.bally=(this.charheight-6)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[1][0]=+1.0F;this.autobally[1][0]=-3.6F;
			this.autoballx[1][1]=+3.1F;this.autobally[1][1]=0.0F;
			this.autoballx[1][2]=-0.5F;this.autobally[1][2]=0.5F;	
			this.autoballx[1][3]=0.0F;this.autobally[1][3]=0.0F;
			this.autoballx[1][4]=0.0F;this.autobally[1][4]=0.0F;
			this.autoballx[1][5]=0.0F;this.autobally[1][5]=0.0F;
			this.autoballx[1][6]=0.0F;this.autobally[1][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*13, SurfaceViewGolf.charpix*(this.charheight-60), SurfaceViewGolf.charpix*32, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*13, SurfaceViewGolf.charpix*(this.charheight-61), SurfaceViewGolf.charpix*58, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-62), SurfaceViewGolf.charpix*57, SurfaceViewGolf.charpix*(this.charheight-46), this.paint);
			for(x=13;x<30;x++){
				mbgnd[x][this.charheight-60]=1;mbgnd[x][this.charheight-61]=1;
				mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;
			}
			for(x=30;x<40;x++){
				mbgnd[x][this.charheight-60]=1;mbgnd[x][this.charheight-61]=1;
			}
			for(x=35;x<40;x++){mbgnd[x][this.charheight-48]=1;mbgnd[x][this.charheight-49]=1;}
			for(y=this.charheight-60;y<this.charheight;y++){mbgnd[13][y]=2;mbgnd[14][y]=2;}
			for(y=this.charheight-45;y<this.charheight;y++){mbgnd[30][y]=2;mbgnd[31][y]=2;}
			for(y=this.charheight-60;y<this.charheight-48;y++){mbgnd[58][y]=2;mbgnd[59][y]=2;}
			// u, declared in case 1, is still in scope because the whole switch body is one block;
			// it is assigned here before use.
			u=0;
			for(x=40;x<43;x++){
				mbgnd[x][this.charheight-60-u]=3;mbgnd[x][this.charheight-61-u]=3;mbgnd[x][this.charheight-62-u]=24;
				mbgnd[x+1][this.charheight-60-u]=23;
				mbgnd[x][this.charheight-48+u]=6;mbgnd[x][this.charheight-49+u]=6;mbgnd[x][this.charheight-47+u]=21;
				mbgnd[x+1][this.charheight-49+u]=22;																												u++;																	
			}
			u=0;
			for(x=55;x<58;x++){
				mbgnd[x][this.charheight-63+u]=4;mbgnd[x][this.charheight-62+u]=4;mbgnd[x-1][this.charheight-62+u]=21;
				mbgnd[x][this.charheight-64+u]=22;
				mbgnd[x][this.charheight-46-u]=5;mbgnd[x][this.charheight-47-u]=5;mbgnd[x-1][this.charheight-47-u]=24;
				mbgnd[x][this.charheight-45-u]=23;																											u++;
			}
			// After the loop u is 3, so these cells extend the diagonals one step further.
			mbgnd[57][this.charheight-62+u]=21;mbgnd[58][this.charheight-64+u]=22;
			mbgnd[57][this.charheight-47-u]=24;mbgnd[58][this.charheight-45-u]=23;
			for(x=43;x<55;x++){
				mbgnd[x][this.charheight-64]=1;mbgnd[x][this.charheight-63]=1;
				mbgnd[x][this.charheight-45]=1;mbgnd[x][this.charheight-46]=1;
			}
			// Bands of code 10, pushing up, at rows charheight-37 to -34, and code 11, pushing
			// down, at rows -25 to -22, across the lane.
			for(x=15;x<30;x++){
				mbgnd[x][this.charheight-37]=10;mbgnd[x][this.charheight-36]=10;
				mbgnd[x][this.charheight-35]=10;mbgnd[x][this.charheight-34]=10;
				mbgnd[x][this.charheight-25]=11;mbgnd[x][this.charheight-24]=11;
				mbgnd[x][this.charheight-23]=11;mbgnd[x][this.charheight-22]=11;
			}
			mbgnd[30][this.charheight-46]=5;mbgnd[31][this.charheight-46]=5;
			mbgnd[31][this.charheight-47]=5;mbgnd[32][this.charheight-47]=5;
			mbgnd[32][this.charheight-48]=5;mbgnd[33][this.charheight-48]=5;
			mbgnd[33][this.charheight-49]=5;mbgnd[34][this.charheight-49]=5;
			mbgnd[34][this.charheight-48]=5;
			mbgnd[30][this.charheight-47]=24;mbgnd[31][this.charheight-48]=24;
			mbgnd[32][this.charheight-49]=24;mbgnd[32][this.charheight-46]=23;
			mbgnd[33][this.charheight-47]=23;
			mbgnd[48][this.charheight-55]=100;mbgnd[49][this.charheight-55]=101;
			mbgnd[48][this.charheight-54]=102;mbgnd[49][this.charheight-54]=103;
			break;
		// Court 3 has the same layout as court 1, plus a code-11 field over most of the lane that
		// pushes the ball back toward the start. Its first preset is -7.6, the largest vertical
		// value among the early courts.
		case 3:
			this.ballx=SurfaceViewGolf.charpix*30;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[2][0]=0.01F;this.autobally[2][0]=-7.6F;
			this.autoballx[2][1]=-0.1F;this.autobally[2][1]=-1.0F;
			this.autoballx[2][2]=0.0F;this.autobally[2][2]=0.0F;	
			this.autoballx[2][3]=0.0F;this.autobally[2][3]=0.0F;
			this.autoballx[2][4]=0.0F;this.autobally[2][4]=0.0F;
			this.autoballx[2][5]=0.0F;this.autobally[2][5]=0.0F;
			this.autoballx[2][6]=0.0F;this.autobally[2][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*20, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*41, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-65), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
			for(x=20;x<40;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(x=21;x<40;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(y=this.charheight-45;y<this.charheight;y++){mbgnd[20][y]=2;mbgnd[21][y]=2;mbgnd[39][y]=2;mbgnd[40][y]=2;}
			u=0;
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+46)]=5;mbgnd[x+1][this.charheight-(u+46)]=5;
				mbgnd[x][this.charheight-(67-u)]=4;mbgnd[x+1][this.charheight-(67-u)]=4;
				u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(48-u)]=6;mbgnd[x+1][this.charheight-(48-u)]=6;
				mbgnd[x][this.charheight-(u+65)]=3;mbgnd[x+1][this.charheight-(u+65)]=3;
				u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;}
			mbgnd[39][this.charheight-47]=24;mbgnd[41][this.charheight-46]=23;mbgnd[40][this.charheight-48]=24;
			mbgnd[42][this.charheight-47]=23;mbgnd[41][this.charheight-49]=24;mbgnd[43][this.charheight-48]=23;
			mbgnd[17][this.charheight-65]=24;mbgnd[19][this.charheight-64]=23;mbgnd[18][this.charheight-66]=24;
			mbgnd[20][this.charheight-65]=23;mbgnd[19][this.charheight-67]=24;mbgnd[21][this.charheight-66]=23;
			mbgnd[20][this.charheight-68]=24;mbgnd[22][this.charheight-67]=23;
			mbgnd[17][this.charheight-48]=21;mbgnd[19][this.charheight-49]=22;mbgnd[18][this.charheight-47]=21;
			mbgnd[20][this.charheight-48]=22;mbgnd[19][this.charheight-46]=21;mbgnd[21][this.charheight-47]=22;
			mbgnd[38][this.charheight-67]=21;mbgnd[40][this.charheight-68]=22;mbgnd[39][this.charheight-66]=21;
			mbgnd[41][this.charheight-67]=22;mbgnd[40][this.charheight-65]=21;mbgnd[42][this.charheight-66]=22;
			mbgnd[41][this.charheight-64]=21;mbgnd[43][this.charheight-65]=22;
			mbgnd[29][this.charheight-57]=100;mbgnd[30][this.charheight-57]=101;
			mbgnd[29][this.charheight-56]=102;mbgnd[30][this.charheight-56]=103;
			// y counts down from 41 to 13, filling rows charheight-41 to charheight-13 in columns
			// 22 to 38.
			for(y=41;y>12;y--){for(x=22;x<39;x++){mbgnd[x][this.charheight-y]=11;}}
			break;
		// Court 4 is a vertical lane (columns 30 to 45) crossed by a wide horizontal arm. Slope
		// bands of code 13 and code 12 lie in the lane, a code-16 patch in the right arm pushes
		// right, and the hole is in the left arm.
		case 4:
			this.ballx=SurfaceViewGolf.charpix*38;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*30, SurfaceViewGolf.charpix*(this.charheight-69), SurfaceViewGolf.charpix*46, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*11, SurfaceViewGolf.charpix*(this.charheight-55), SurfaceViewGolf.charpix*58, SurfaceViewGolf.charpix*(this.charheight-42), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*14, SurfaceViewGolf.charpix*(this.charheight-57), SurfaceViewGolf.charpix*25, SurfaceViewGolf.charpix*(this.charheight-41), this.paint);
			this.autoballx[3][0]=0.6F;this.autobally[3][0]=-2.5F;
			this.autoballx[3][1]=-4.0F;this.autobally[3][1]=-7.0F;
			this.autoballx[3][2]=-0.6F;this.autobally[3][2]=-0.6F;	
			this.autoballx[3][3]=0.5F;this.autobally[3][3]=-0.5F;
			this.autoballx[3][4]=1.0F;this.autobally[3][4]=0.0F;
			this.autoballx[3][5]=0.0F;this.autobally[3][5]=0.0F;
			this.autoballx[3][6]=0.0F;this.autobally[3][6]=0.0F;
			for(x=30;x<46;x++){
				mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;
				mbgnd[x][this.charheight-69]=1;mbgnd[x][this.charheight-68]=1;
			}
			for(y=this.charheight-40;y<this.charheight-2;y++){
				mbgnd[30][y]=2;mbgnd[31][y]=2;mbgnd[44][y]=2;mbgnd[45][y]=2;
			}
			u=0;
			for(x=44;x<47;x++){
				mbgnd[x][this.charheight-41-u]=5;mbgnd[x+1][this.charheight-41-u]=5;
				mbgnd[x][this.charheight-57+u]=4;mbgnd[x+1][this.charheight-57+u]=4;
				u++;
			}
			// u is 3 after the loop; these cells extend each staircase by one step.
			mbgnd[47][this.charheight-41-u]=5;mbgnd[47][this.charheight-57+u]=4;
			u=0;
			for(x=28;x<31;x++){
				mbgnd[x][this.charheight-43+u]=6;mbgnd[x+1][this.charheight-43+u]=6;
				mbgnd[x][this.charheight-55-u]=3;mbgnd[x+1][this.charheight-55-u]=3;
				u++;
			}
			// The cells below use u = 3 from the loop above to place corner tiles around the
			// joints of lane and arm.
			mbgnd[28][this.charheight-43-1]=6;mbgnd[28][this.charheight-55+1]=3;
			mbgnd[28][this.charheight-55-u+2]=24;mbgnd[29][this.charheight-55-u+1]=24;mbgnd[29][this.charheight-55-u+4]=23;
			mbgnd[30][this.charheight-55-u+3]=23;mbgnd[31][this.charheight-55-u+2]=23;
			mbgnd[47][this.charheight-55-u+2]=22;mbgnd[46][this.charheight-55-u+1]=22;mbgnd[46][this.charheight-55-u+4]=21;
			mbgnd[45][this.charheight-55-u+3]=21;mbgnd[44][this.charheight-55-u+2]=21;
			mbgnd[28][this.charheight-41-u+2]=21;mbgnd[29][this.charheight-39-u+1]=21;mbgnd[29][this.charheight-41-u]=22;
			mbgnd[30][this.charheight-40-u]=22;mbgnd[31][this.charheight-39-u]=22;
			mbgnd[47][this.charheight-41-u+2]=23;mbgnd[46][this.charheight-39-u+1]=23;mbgnd[46][this.charheight-41-u]=24;
			mbgnd[45][this.charheight-40-u]=24;mbgnd[44][this.charheight-39-u]=24;
			for(y=this.charheight-67;y<this.charheight-57;y++){mbgnd[30][y]=2;mbgnd[31][y]=2;mbgnd[44][y]=2;mbgnd[45][y]=2;}
			for(x=48;x<58;x++){mbgnd[x][this.charheight-44]=1;mbgnd[x][this.charheight-43]=1;mbgnd[x][this.charheight-55]=1;mbgnd[x][this.charheight-54]=1;}
			for(y=this.charheight-55;y<this.charheight-42;y++){mbgnd[58][y]=2;mbgnd[59][y]=2;}
			u=0;
			for(x=25;x<28;x++){
				mbgnd[x][this.charheight-57+u-1]=22;mbgnd[x-1][this.charheight-57+u+1]=21;
				mbgnd[x][this.charheight-57+u]=4;mbgnd[x][this.charheight-56+u]=4;
				mbgnd[x-1][this.charheight-42-u]=24;mbgnd[x][this.charheight-42-u+2]=23;
				mbgnd[x][this.charheight-41-u]=5;mbgnd[x][this.charheight-42-u]=5;
				u++;
			}
			u=0;
			for(x=11;x<14;x++){
				mbgnd[x-1][this.charheight-55-u]=24;mbgnd[x][this.charheight-54-u+1]=23;
				mbgnd[x][this.charheight-55-u]=3;mbgnd[x][this.charheight-54-u]=3;
				mbgnd[x-1][this.charheight-43+u]=21;mbgnd[x][this.charheight-44+u-1]=22;
				mbgnd[x][this.charheight-43+u]=6;mbgnd[x][this.charheight-44+u]=6;
				u++;
			}
			mbgnd[x-1][this.charheight-55-u]=24;mbgnd[x][this.charheight-54-u+1]=23;
			mbgnd[x-1][this.charheight-43+u]=21;mbgnd[x][this.charheight-44+u-1]=22;
			for(x=14;x<25;x++){mbgnd[x][this.charheight-57]=1;mbgnd[x][this.charheight-58]=1;mbgnd[x][this.charheight-40]=1;mbgnd[x][this.charheight-41]=1;}
			for(y=this.charheight-54;y<this.charheight-43;y++){mbgnd[9][y]=2;mbgnd[10][y]=2;}
			// Four rows of code 13 push down just above the lower lane, and four rows of code 12
			// push up near the top. The code-16 patch is four columns wide and nine rows tall.
			for(y=this.charheight-40;y<this.charheight-36;y++){for(x=32;x<44;x++){mbgnd[x][y]=13;}}
			for(y=this.charheight-62;y<this.charheight-58;y++){for(x=32;x<44;x++){mbgnd[x][y]=12;}}
			for(y=this.charheight-53;y<this.charheight-44;y++){for(x=48;x<52;x++){mbgnd[x][y]=16;}}
			mbgnd[17][this.charheight-50]=100;mbgnd[18][this.charheight-50]=101;
			mbgnd[17][this.charheight-49]=102;mbgnd[18][this.charheight-49]=103;
			break;
		// Court 5 has the court 1 layout, with a water block across the lane and a 2×2 water patch
		// beside the hole.
		case 5:
			this.ballx=SurfaceViewGolf.charpix*30;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[4][0]=+1.0F;this.autobally[4][0]=-5.2F;
			this.autoballx[4][1]=-0.2F;this.autobally[4][1]=0.7F;
			this.autoballx[4][2]=0.4F;this.autobally[4][2]=0.4F;	
			this.autoballx[4][3]=0.2F;this.autobally[4][3]=0.2F;
			this.autoballx[4][4]=0.0F;this.autobally[4][4]=0.0F;
			this.autoballx[4][5]=0.0F;this.autobally[4][5]=0.0F;
			this.autoballx[4][6]=0.0F;this.autobally[4][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*20, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*41, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-65), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
			for(x=20;x<40;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(x=21;x<40;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(y=this.charheight-45;y<this.charheight;y++){mbgnd[20][y]=2;mbgnd[21][y]=2;mbgnd[39][y]=2;mbgnd[40][y]=2;}
			u=0;
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+46)]=5;mbgnd[x+1][this.charheight-(u+46)]=5;
				mbgnd[x][this.charheight-(67-u)]=4;mbgnd[x+1][this.charheight-(67-u)]=4;
				u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(48-u)]=6;mbgnd[x+1][this.charheight-(48-u)]=6;
				mbgnd[x][this.charheight-(u+65)]=3;mbgnd[x+1][this.charheight-(u+65)]=3;u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;}
			mbgnd[39][this.charheight-47]=24;mbgnd[41][this.charheight-46]=23;mbgnd[40][this.charheight-48]=24;
			mbgnd[42][this.charheight-47]=23;mbgnd[41][this.charheight-49]=24;mbgnd[43][this.charheight-48]=23;
			mbgnd[17][this.charheight-65]=24;mbgnd[19][this.charheight-64]=23;mbgnd[18][this.charheight-66]=24;
			mbgnd[20][this.charheight-65]=23;mbgnd[19][this.charheight-67]=24;mbgnd[21][this.charheight-66]=23;
			mbgnd[20][this.charheight-68]=24;mbgnd[22][this.charheight-67]=23;
			mbgnd[17][this.charheight-48]=21;mbgnd[19][this.charheight-49]=22;mbgnd[18][this.charheight-47]=21;
			mbgnd[20][this.charheight-48]=22;mbgnd[19][this.charheight-46]=21;mbgnd[21][this.charheight-47]=22;
			mbgnd[38][this.charheight-67]=21;mbgnd[40][this.charheight-68]=22;mbgnd[39][this.charheight-66]=21;
			mbgnd[41][this.charheight-67]=22;mbgnd[40][this.charheight-65]=21;mbgnd[42][this.charheight-66]=22;
			mbgnd[41][this.charheight-64]=21;mbgnd[43][this.charheight-65]=22;
			// Water fills rows charheight-38 to -25 in columns 22 to 32; whenever the ball's
			// centre is on it, the ball goes back to the start.
			for(y=this.charheight-38;y<this.charheight-24;y++){for(x=22;x<33;x++){mbgnd[x][y]=35;}}
			// Codes 32 and 33 on the block's right edge only change the picture; every code from
			// 31 to 35 acts as water.
			mbgnd[32][this.charheight-38]=32;mbgnd[32][this.charheight-25]=33;
			mbgnd[29][this.charheight-57]=100;mbgnd[30][this.charheight-57]=101;
			mbgnd[29][this.charheight-56]=102;mbgnd[30][this.charheight-56]=103;
			// The four-cell patch uses 31, 32, 34 and 33 for its pictures and sits to the right of
			// the hole.
			mbgnd[32][this.charheight-51]=31;mbgnd[33][this.charheight-51]=32;
			mbgnd[32][this.charheight-50]=34;mbgnd[33][this.charheight-50]=33;
			break;
		// Court 6 has the court 1 layout, with four slope bands across the lane that push up,
		// down, down and up, from top to bottom.
		case 6:
			this.ballx=SurfaceViewGolf.charpix*30;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[5][0]=+2.8F;this.autobally[5][0]=-7.5F;
			this.autoballx[5][1]=+0.1F;this.autobally[5][1]=0.6F;
			this.autoballx[5][2]=-1.0F;this.autobally[5][2]=0.0F;	
			this.autoballx[5][3]=1.0F;this.autobally[5][3]=1.0F;
			this.autoballx[5][4]=0.0F;this.autobally[5][4]=0.0F;
			this.autoballx[5][5]=0.0F;this.autobally[5][5]=0.0F;
			this.autoballx[5][6]=0.0F;this.autobally[5][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*20, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*41, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-65), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
			for(x=20;x<40;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(x=21;x<40;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(y=this.charheight-45;y<this.charheight;y++){mbgnd[20][y]=2;mbgnd[21][y]=2;mbgnd[39][y]=2;mbgnd[40][y]=2;}
			u=0;
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+46)]=5;mbgnd[x+1][this.charheight-(u+46)]=5;
				mbgnd[x][this.charheight-(67-u)]=4;mbgnd[x+1][this.charheight-(67-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(48-u)]=6;mbgnd[x+1][this.charheight-(48-u)]=6;
				mbgnd[x][this.charheight-(u+65)]=3;mbgnd[x+1][this.charheight-(u+65)]=3;
				u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;}
			mbgnd[39][this.charheight-47]=24;mbgnd[41][this.charheight-46]=23;mbgnd[40][this.charheight-48]=24;
			mbgnd[42][this.charheight-47]=23;mbgnd[41][this.charheight-49]=24;mbgnd[43][this.charheight-48]=23;
			mbgnd[17][this.charheight-65]=24;mbgnd[19][this.charheight-64]=23;mbgnd[18][this.charheight-66]=24;
			mbgnd[20][this.charheight-65]=23;mbgnd[19][this.charheight-67]=24;mbgnd[21][this.charheight-66]=23;
			mbgnd[20][this.charheight-68]=24;mbgnd[22][this.charheight-67]=23;
			mbgnd[17][this.charheight-48]=21;mbgnd[19][this.charheight-49]=22;mbgnd[18][this.charheight-47]=21;
			mbgnd[20][this.charheight-48]=22;mbgnd[19][this.charheight-46]=21;mbgnd[21][this.charheight-47]=22;
			mbgnd[38][this.charheight-67]=21;mbgnd[40][this.charheight-68]=22;mbgnd[39][this.charheight-66]=21;
			mbgnd[41][this.charheight-67]=22;mbgnd[40][this.charheight-65]=21;mbgnd[42][this.charheight-66]=22;
			mbgnd[41][this.charheight-64]=21;mbgnd[43][this.charheight-65]=22;
			for(y=this.charheight-44;y<this.charheight-38;y++){for(x=22;x<39;x++){mbgnd[x][y]=12;}}
			for(y=this.charheight-38;y<this.charheight-35;y++){for(x=22;x<39;x++){mbgnd[x][y]=13;}}
			for(y=this.charheight-28;y<this.charheight-25;y++){for(x=22;x<39;x++){mbgnd[x][y]=13;}}
			for(y=this.charheight-20;y<this.charheight-16;y++){for(x=22;x<39;x++){mbgnd[x][y]=12;}}
			mbgnd[29][this.charheight-57]=100;mbgnd[30][this.charheight-57]=101;
			mbgnd[29][this.charheight-56]=102;mbgnd[30][this.charheight-56]=103;
			break;
		// Court 7 moves the court 1 chamber shape 24 rows lower, with bands of code 12 and 13
		// inside it and the hole between them. All seven presets are set.
		case 7:
			this.ballx=SurfaceViewGolf.charpix*35;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[6][0]=-0.9F;this.autobally[6][0]=-5.4F;
			this.autoballx[6][1]=-1.0F;this.autobally[6][1]=-5.0F;
			this.autoballx[6][2]=-1.0F;this.autobally[6][2]=-4.0F;	
			this.autoballx[6][3]=-0.5F;this.autobally[6][3]=-2.0F;
			this.autoballx[6][4]=-1.0F;this.autobally[6][4]=-1.0F;
			this.autoballx[6][5]=-5.0F;this.autobally[6][5]=-5.0F;
			this.autoballx[6][6]=-4.0F;this.autobally[6][6]=-4.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*21, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*40, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-41), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-23), this.paint);
			for(y=this.charheight-39;y<this.charheight-36;y++){for(x=19;x<42;x++){mbgnd[x][y]=12;}}
			for(y=this.charheight-28;y<this.charheight-25;y++){for(x=19;x<42;x++){mbgnd[x][y]=13;}}
			for(x=20;x<40;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(x=21;x<40;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			// Code-2 walls line the upper lane from the top down to the chamber; the lower lane
			// gets its own walls in the next loop.
			for(y=this.charheight-69;y<this.charheight-43;y++){mbgnd[21][y]=2;mbgnd[22][y]=2;mbgnd[38][y]=2;mbgnd[39][y]=2;}
			for(y=this.charheight-21;y<this.charheight;y++){mbgnd[20][y]=2;mbgnd[21][y]=2;mbgnd[39][y]=2;mbgnd[40][y]=2;}
			u=0;
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+22)]=5;mbgnd[x+1][this.charheight-(u+22)]=5;
				mbgnd[x][this.charheight-(43-u)]=4;mbgnd[x+1][this.charheight-(43-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(24-u)]=6;mbgnd[x+1][this.charheight-(24-u)]=6;
				mbgnd[x][this.charheight-(u+41)]=3;mbgnd[x+1][this.charheight-(u+41)]=3;
				u++;
			}
			for(y=this.charheight-40;y<this.charheight-24;y++){mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;}
			mbgnd[39][this.charheight-23]=24;mbgnd[41][this.charheight-22]=23;mbgnd[40][this.charheight-24]=24;
			mbgnd[42][this.charheight-23]=23;mbgnd[41][this.charheight-25]=24;mbgnd[43][this.charheight-24]=23;
			mbgnd[17][this.charheight-41]=24;mbgnd[19][this.charheight-40]=23;mbgnd[18][this.charheight-42]=24;
			mbgnd[20][this.charheight-41]=23;mbgnd[19][this.charheight-43]=24;mbgnd[21][this.charheight-42]=23;
			mbgnd[20][this.charheight-44]=24;mbgnd[22][this.charheight-43]=23;
			mbgnd[17][this.charheight-24]=21;mbgnd[19][this.charheight-25]=22;mbgnd[18][this.charheight-23]=21;
			mbgnd[20][this.charheight-24]=22;mbgnd[19][this.charheight-22]=21;mbgnd[21][this.charheight-23]=22;
			mbgnd[38][this.charheight-43]=21;mbgnd[40][this.charheight-44]=22;mbgnd[39][this.charheight-42]=21;
			mbgnd[41][this.charheight-43]=22;
			mbgnd[40][this.charheight-41]=21;mbgnd[42][this.charheight-42]=22;mbgnd[41][this.charheight-40]=21;
			mbgnd[43][this.charheight-41]=22;mbgnd[29][this.charheight-33]=100;mbgnd[30][this.charheight-33]=101;
			mbgnd[29][this.charheight-32]=102;mbgnd[30][this.charheight-32]=103;
			break;
		// Court 8 goes up a left lane, across the top and down a right lane. The right chamber
		// reuses the court 1 chamber pattern through offsetx and offsety.
		case 8:
			this.ballx=SurfaceViewGolf.charpix*22;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[7][0]=+0.9F;this.autobally[7][0]=-5.0F;
			this.autoballx[7][1]=+4.0F;this.autobally[7][1]=2.0F;
			this.autoballx[7][2]=-0.1F;this.autobally[7][2]=3.0F;	
			this.autoballx[7][3]=-0.2F;this.autobally[7][3]=0.2F;
			this.autoballx[7][4]=0.0F;this.autobally[7][4]=0.0F;
			this.autoballx[7][5]=0.0F;this.autobally[7][5]=0.0F;
			this.autoballx[7][6]=0.0F;this.autobally[7][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*14, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*31, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*31, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*37, SurfaceViewGolf.charpix*(this.charheight-48), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*37, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*55, SurfaceViewGolf.charpix*(this.charheight-9), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*35, SurfaceViewGolf.charpix*(this.charheight-28), SurfaceViewGolf.charpix*58, SurfaceViewGolf.charpix*(this.charheight-8), this.paint);
			for(x=13;x<32;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(y=this.charheight-69;y<this.charheight-2;y++){mbgnd[13][y]=2;mbgnd[14][y]=2;}
			for(y=this.charheight-46;y<this.charheight-2;y++){mbgnd[30][y]=2;mbgnd[31][y]=2;}
			for(x=15;x<55;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(y=this.charheight-69;y<this.charheight-30;y++){mbgnd[54][y]=2;mbgnd[55][y]=2;}
			for(y=this.charheight-46;y<this.charheight-30;y++){mbgnd[37][y]=2;mbgnd[38][y]=2;}
			mbgnd[30][this.charheight-47]=5;mbgnd[31][this.charheight-47]=5;mbgnd[31][this.charheight-48]=5;
			mbgnd[32][this.charheight-48]=5;mbgnd[32][this.charheight-49]=5;
			mbgnd[37][this.charheight-47]=6;mbgnd[38][this.charheight-47]=6;mbgnd[36][this.charheight-48]=6;
			mbgnd[37][this.charheight-48]=6;mbgnd[36][this.charheight-49]=6;
			mbgnd[33][this.charheight-49]=1;mbgnd[34][this.charheight-49]=1;mbgnd[35][this.charheight-49]=1;
			mbgnd[33][this.charheight-48]=1;mbgnd[34][this.charheight-48]=1;mbgnd[35][this.charheight-48]=1;
			mbgnd[30][this.charheight-48]=24;mbgnd[31][this.charheight-49]=24;
			mbgnd[38][this.charheight-48]=22;mbgnd[37][this.charheight-49]=22;
			u=0;
			// offsetx moves the copied pattern 16 columns right and offsety moves it 38 rows down,
			// so court 1's code-5 cell at row charheight-46 lands at charheight-8.
			int offsetx=16,offsety=+38;
			for(x=39;x<42;x++){
				mbgnd[x+offsetx][this.charheight+offsety-(u+46)]=5;mbgnd[x+1+offsetx][this.charheight+offsety-(u+46)]=5;
				mbgnd[x+offsetx][this.charheight+offsety-(67-u)]=4;mbgnd[x+1+offsetx][this.charheight+offsety-(67-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x+offsetx][this.charheight+offsety-(48-u)]=6;mbgnd[x+1+offsetx][this.charheight+offsety-(48-u)]=6;
				mbgnd[x+offsetx][this.charheight+offsety-(u+65)]=3;mbgnd[x+1+offsetx][this.charheight+offsety-(u+65)]=3;
				u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[33][offsety+y]=2;mbgnd[34][offsety+y]=2;mbgnd[58][offsety+y]=2;mbgnd[59][offsety+y]=2;}
			mbgnd[37][this.charheight+offsety-68]=3;mbgnd[38][this.charheight+offsety-68]=3;
			mbgnd[54][this.charheight+offsety-68]=4;mbgnd[55][this.charheight+offsety-68]=4;
			mbgnd[55][this.charheight+offsety-47]=24;mbgnd[57][this.charheight+offsety-46]=23;mbgnd[56][this.charheight+offsety-48]=24;
			mbgnd[58][this.charheight+offsety-47]=23;mbgnd[57][this.charheight+offsety-49]=24;mbgnd[59][this.charheight+offsety-48]=23;
			mbgnd[33][this.charheight+offsety-65]=24;mbgnd[35][this.charheight+offsety-64]=23;mbgnd[34][this.charheight+offsety-66]=24;
			mbgnd[36][this.charheight+offsety-65]=23;mbgnd[35][this.charheight+offsety-67]=24;mbgnd[37][this.charheight+offsety-66]=23;
			mbgnd[36][this.charheight+offsety-68]=24;mbgnd[38][this.charheight+offsety-67]=23;
			mbgnd[33][this.charheight+offsety-48]=21;mbgnd[35][this.charheight+offsety-49]=22;mbgnd[34][this.charheight+offsety-47]=21;
			mbgnd[36][this.charheight+offsety-48]=22;mbgnd[35][this.charheight+offsety-46]=21;mbgnd[37][this.charheight+offsety-47]=22;
			mbgnd[54][this.charheight+offsety-67]=21;mbgnd[56][this.charheight+offsety-68]=22;mbgnd[55][this.charheight+offsety-66]=21;
			mbgnd[57][this.charheight+offsety-67]=22;mbgnd[56][this.charheight+offsety-65]=21;mbgnd[58][this.charheight+offsety-66]=22;
			mbgnd[57][this.charheight+offsety-64]=21;mbgnd[59][this.charheight+offsety-65]=22;
			for(x=20;x<41;x++){mbgnd[x+offsetx][this.charheight+offsety-45]=1;mbgnd[x+offsetx][this.charheight+offsety-46]=1;}
			
			// The hole lies in the lower right chamber.
			mbgnd[46][this.charheight-21]=100;mbgnd[47][this.charheight-21]=101;
			mbgnd[46][this.charheight-20]=102;mbgnd[47][this.charheight-20]=103;
			break;
		// Court 9 is one rectangle whose upper part is a code-11 field pushing down. The ball
		// starts below the field and the hole is at the top row of the field, so a shot has to
		// climb all of it; most presets are strong upward hits.
		case 9:
			this.ballx=SurfaceViewGolf.charpix*35;this.bally=(this.charheight-18)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[8][0]=-0.5F;this.autobally[8][0]=-0.4F;
			this.autoballx[8][1]=0.0F;this.autobally[8][1]=-6.6F;
			this.autoballx[8][2]=0.0F;this.autobally[8][2]=-8.0F;	
			this.autoballx[8][3]=0.0F;this.autobally[8][3]=-7.0F;
			this.autoballx[8][4]=0.0F;this.autobally[8][4]=-9.0F;
			this.autoballx[8][5]=0.0F;this.autobally[8][5]=-6.0F;
			this.autoballx[8][6]=0.0F;this.autobally[8][6]=-5.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*15, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*45, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			for(x=15;x<45;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;mbgnd[x][this.charheight-69]=1;mbgnd[x][this.charheight-68]=1;}
			for(y=this.charheight-67;y<this.charheight-2;y++){mbgnd[15][y]=2;mbgnd[16][y]=2;mbgnd[43][y]=2;mbgnd[44][y]=2;}
			for(y=this.charheight-67;y<this.charheight-25;y++){for(x=17;x<43;x++){mbgnd[x][y]=11;}}
			mbgnd[29][this.charheight-67]=100;mbgnd[30][this.charheight-67]=101;
			mbgnd[29][this.charheight-66]=102;mbgnd[30][this.charheight-66]=103;
			break;
		// Court 10 is the same rectangle with two code-11 fields, separated by a wall block with
		// diagonal ends; the hole sits in the upper field.
		case 10:
			this.ballx=SurfaceViewGolf.charpix*30;this.bally=(this.charheight-16)*SurfaceViewGolf.charpix;
			this.autoballx[9][0]=2.1F;this.autobally[9][0]=-5.0F;
			this.autoballx[9][1]=+0.1F;this.autobally[9][1]=-2.0F;
			this.autoballx[9][2]=1.0F;this.autobally[9][2]=-1.1F;	
			this.autoballx[9][3]=-4.0F;this.autobally[9][3]=-5.0F;
			this.autoballx[9][4]=4.0F;this.autobally[9][4]=-6.0F;
			this.autoballx[9][5]=5.0F;this.autobally[9][5]=-5.0F;
			this.autoballx[9][6]=-1.0F;this.autobally[9][6]=-8.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*15, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*45, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			for(x=15;x<45;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;mbgnd[x][this.charheight-69]=1;mbgnd[x][this.charheight-68]=1;}
			for(y=this.charheight-67;y<this.charheight-2;y++){mbgnd[15][y]=2;mbgnd[16][y]=2;mbgnd[43][y]=2;mbgnd[44][y]=2;}
			for(y=this.charheight-67;y<this.charheight-52;y++){for(x=17;x<43;x++){mbgnd[x][y]=11;}}
			for(y=this.charheight-47;y<this.charheight-24;y++){for(x=17;x<43;x++){mbgnd[x][y]=11;}}
			// The cells at the block's left and right ends form its diagonal ends, and the 21 to
			// 24 cells among them are only drawn.
			mbgnd[24][this.charheight-51]=24;mbgnd[25][this.charheight-51]=3;
			mbgnd[24][this.charheight-50]=3;mbgnd[25][this.charheight-50]=3;
			mbgnd[24][this.charheight-49]=6;mbgnd[25][this.charheight-49]=6;
			mbgnd[24][this.charheight-48]=21;mbgnd[25][this.charheight-48]=6;
			mbgnd[34][this.charheight-51]=4;mbgnd[35][this.charheight-51]=22;
			mbgnd[34][this.charheight-50]=4;mbgnd[35][this.charheight-50]=4;
			mbgnd[34][this.charheight-49]=5;mbgnd[35][this.charheight-49]=5;
			mbgnd[34][this.charheight-48]=5;mbgnd[35][this.charheight-48]=23;
			for(x=26;x<34;x++){mbgnd[x][this.charheight-51]=1;mbgnd[x][this.charheight-50]=1;mbgnd[x][this.charheight-49]=1;mbgnd[x][this.charheight-48]=1;}
			mbgnd[29][this.charheight-56]=100;mbgnd[30][this.charheight-56]=101;
			mbgnd[29][this.charheight-55]=102;mbgnd[30][this.charheight-55]=103;
			break;
		// Court 11 has the court 1 layout, with four sand patches slowing the ball on the way up
		// to the hole.
		case 11:
			this.ballx=SurfaceViewGolf.charpix*30;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[10][0]=-4.0F;this.autobally[10][0]=-8.0F;
			this.autoballx[10][1]=+2.0F;this.autobally[10][1]=-3.5F;
			this.autoballx[10][2]=0.0F;this.autobally[10][2]=0.0F;	
			this.autoballx[10][3]=0.0F;this.autobally[10][3]=0.0F;
			this.autoballx[10][4]=0.0F;this.autobally[10][4]=0.0F;
			this.autoballx[10][5]=0.0F;this.autobally[10][5]=0.0F;
			this.autoballx[10][6]=0.0F;this.autobally[10][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*20, SurfaceViewGolf.charpix*(this.charheight-67), SurfaceViewGolf.charpix*41, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*18, SurfaceViewGolf.charpix*(this.charheight-65), SurfaceViewGolf.charpix*43, SurfaceViewGolf.charpix*(this.charheight-47), this.paint);
			for(x=20;x<40;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(x=21;x<40;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(y=this.charheight-45;y<this.charheight;y++){mbgnd[20][y]=2;mbgnd[21][y]=2;mbgnd[39][y]=2;mbgnd[40][y]=2;}
			u=0;
			for(x=39;x<42;x++){
				mbgnd[x][this.charheight-(u+46)]=5;mbgnd[x+1][this.charheight-(u+46)]=5;
				mbgnd[x][this.charheight-(67-u)]=4;mbgnd[x+1][this.charheight-(67-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x][this.charheight-(48-u)]=6;mbgnd[x+1][this.charheight-(48-u)]=6;
				mbgnd[x][this.charheight-(u+65)]=3;mbgnd[x+1][this.charheight-(u+65)]=3;
				u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[17][y]=2;mbgnd[18][y]=2;mbgnd[42][y]=2;mbgnd[43][y]=2;}
			mbgnd[39][this.charheight-47]=24;mbgnd[41][this.charheight-46]=23;mbgnd[40][this.charheight-48]=24;
			mbgnd[42][this.charheight-47]=23;mbgnd[41][this.charheight-49]=24;mbgnd[43][this.charheight-48]=23;
			mbgnd[17][this.charheight-65]=24;mbgnd[19][this.charheight-64]=23;mbgnd[18][this.charheight-66]=24;
			mbgnd[20][this.charheight-65]=23;mbgnd[19][this.charheight-67]=24;mbgnd[21][this.charheight-66]=23;
			mbgnd[20][this.charheight-68]=24;mbgnd[22][this.charheight-67]=23;
			mbgnd[17][this.charheight-48]=21;mbgnd[19][this.charheight-49]=22;mbgnd[18][this.charheight-47]=21;
			mbgnd[20][this.charheight-48]=22;mbgnd[19][this.charheight-46]=21;mbgnd[21][this.charheight-47]=22;
			mbgnd[38][this.charheight-67]=21;mbgnd[40][this.charheight-68]=22;mbgnd[39][this.charheight-66]=21;
			mbgnd[41][this.charheight-67]=22;mbgnd[40][this.charheight-65]=21;mbgnd[42][this.charheight-66]=22;
			mbgnd[41][this.charheight-64]=21;mbgnd[43][this.charheight-65]=22;
			for(y=this.charheight-22;y<this.charheight-17;y++){for(x=22;x<39;x++){mbgnd[x][y]=18;}}
			for(y=this.charheight-34;y<this.charheight-25;y++){for(x=30;x<39;x++){mbgnd[x][y]=18;}}
			for(y=this.charheight-46;y<this.charheight-37;y++){for(x=22;x<31;x++){mbgnd[x][y]=18;}}
			for(y=this.charheight-55;y<this.charheight-53;y++){for(x=27;x<33;x++){mbgnd[x][y]=18;}}
			
			mbgnd[29][this.charheight-57]=100;mbgnd[30][this.charheight-57]=101;
			mbgnd[29][this.charheight-56]=102;mbgnd[30][this.charheight-56]=103;
			break;
		// Court 12 has the court 8 layout, with a code-13 band along the top and down both top
		// corners pushing the ball back down, plus a sand patch in the middle.
		case 12:
			this.ballx=SurfaceViewGolf.charpix*22;this.bally=(this.charheight-5)*SurfaceViewGolf.charpix;
			this.ballxorigin=this.ballx;
			this.ballyorigin=this.bally;
			this.autoballx[11][0]=+0.3F;this.autobally[11][0]=-4.4F;
			this.autoballx[11][1]=2.0F;this.autobally[11][1]=0.2F;
			this.autoballx[11][2]=-1.0F;this.autobally[11][2]=2.2F;	
			this.autoballx[11][3]=0.0F;this.autobally[11][3]=0.0F;
			this.autoballx[11][4]=0.0F;this.autobally[11][4]=0.0F;
			this.autoballx[11][5]=0.0F;this.autobally[11][5]=0.0F;
			this.autoballx[11][6]=0.0F;this.autobally[11][6]=0.0F;
			this.paint.setColor(Color.GREEN);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*14, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*31, SurfaceViewGolf.charpix*(this.charheight-1), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*31, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*37, SurfaceViewGolf.charpix*(this.charheight-48), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*37, SurfaceViewGolf.charpix*(this.charheight-68), SurfaceViewGolf.charpix*55, SurfaceViewGolf.charpix*(this.charheight-9), this.paint);
			this.mBufferedCanvas.drawRect(SurfaceViewGolf.charpix*35, SurfaceViewGolf.charpix*(this.charheight-28), SurfaceViewGolf.charpix*58, SurfaceViewGolf.charpix*(this.charheight-8), this.paint);
			for(x=13;x<32;x++){mbgnd[x][this.charheight-2]=1;mbgnd[x][this.charheight-1]=1;}
			for(y=this.charheight-69;y<this.charheight-2;y++){mbgnd[13][y]=2;mbgnd[14][y]=2;}
			for(y=this.charheight-46;y<this.charheight-2;y++){mbgnd[30][y]=2;mbgnd[31][y]=2;}
			for(x=15;x<55;x++){mbgnd[x][this.charheight-68]=1;mbgnd[x][this.charheight-69]=1;}
			for(x=15;x<54;x++){mbgnd[x][this.charheight-67]=13;mbgnd[x][this.charheight-66]=13;mbgnd[x][this.charheight-65]=13;mbgnd[x][this.charheight-64]=13;mbgnd[x][this.charheight-63]=13;mbgnd[x][this.charheight-62]=13;}
			for(x=15;x<21;x++){mbgnd[x][this.charheight-61]=13;mbgnd[x][this.charheight-60]=13;mbgnd[x][this.charheight-59]=13;mbgnd[x][this.charheight-58]=13;mbgnd[x][this.charheight-57]=13;mbgnd[x][this.charheight-56]=13;}
			for(x=48;x<54;x++){mbgnd[x][this.charheight-61]=13;mbgnd[x][this.charheight-60]=13;mbgnd[x][this.charheight-59]=13;mbgnd[x][this.charheight-58]=13;mbgnd[x][this.charheight-57]=13;mbgnd[x][this.charheight-56]=13;}
			for(y=this.charheight-69;y<this.charheight-30;y++){mbgnd[54][y]=2;mbgnd[55][y]=2;}
			for(y=this.charheight-46;y<this.charheight-30;y++){mbgnd[37][y]=2;mbgnd[38][y]=2;}
			for(y=this.charheight-56;y<this.charheight-49;y++){for(x=28;x<41;x++){mbgnd[x][y]=18;}}
			
			mbgnd[30][this.charheight-47]=5;mbgnd[31][this.charheight-47]=5;mbgnd[31][this.charheight-48]=5;
			mbgnd[32][this.charheight-48]=5;mbgnd[32][this.charheight-49]=5;
			mbgnd[37][this.charheight-47]=6;mbgnd[38][this.charheight-47]=6;mbgnd[36][this.charheight-48]=6;
			mbgnd[37][this.charheight-48]=6;mbgnd[36][this.charheight-49]=6;
			mbgnd[33][this.charheight-49]=1;mbgnd[34][this.charheight-49]=1;mbgnd[35][this.charheight-49]=1;
			mbgnd[33][this.charheight-48]=1;mbgnd[34][this.charheight-48]=1;mbgnd[35][this.charheight-48]=1;
			mbgnd[30][this.charheight-48]=24;mbgnd[31][this.charheight-49]=24;
			mbgnd[38][this.charheight-48]=22;mbgnd[37][this.charheight-49]=22;
			u=0;
			// offsetx and offsety, declared in case 8, share the switch scope, so they are
			// assigned here before reuse.
			offsetx=16;offsety=+38;
			for(x=39;x<42;x++){
				mbgnd[x+offsetx][this.charheight+offsety-(u+46)]=5;mbgnd[x+1+offsetx][this.charheight+offsety-(u+46)]=5;
				mbgnd[x+offsetx][this.charheight+offsety-(67-u)]=4;mbgnd[x+1+offsetx][this.charheight+offsety-(67-u)]=4;u++;
			}
			u=0;
			for(x=18;x<21;x++){
				mbgnd[x+offsetx][this.charheight+offsety-(48-u)]=6;mbgnd[x+1+offsetx][this.charheight+offsety-(48-u)]=6;
				mbgnd[x+offsetx][this.charheight+offsety-(u+65)]=3;mbgnd[x+1+offsetx][this.charheight+offsety-(u+65)]=3;
				u++;
			}
			for(y=this.charheight-64;y<this.charheight-48;y++){mbgnd[33][offsety+y]=2;mbgnd[34][offsety+y]=2;mbgnd[58][offsety+y]=2;mbgnd[59][offsety+y]=2;}
			mbgnd[37][this.charheight+offsety-68]=3;mbgnd[38][this.charheight+offsety-68]=3;
			mbgnd[54][this.charheight+offsety-68]=4;mbgnd[55][this.charheight+offsety-68]=4;
			mbgnd[55][this.charheight+offsety-47]=24;mbgnd[57][this.charheight+offsety-46]=23;mbgnd[56][this.charheight+offsety-48]=24;
			mbgnd[58][this.charheight+offsety-47]=23;mbgnd[57][this.charheight+offsety-49]=24;mbgnd[59][this.charheight+offsety-48]=23;
			mbgnd[33][this.charheight+offsety-65]=24;mbgnd[35][this.charheight+offsety-64]=23;mbgnd[34][this.charheight+offsety-66]=24;
			mbgnd[36][this.charheight+offsety-65]=23;mbgnd[35][this.charheight+offsety-67]=24;mbgnd[37][this.charheight+offsety-66]=23;
			mbgnd[36][this.charheight+offsety-68]=24;mbgnd[38][this.charheight+offsety-67]=23;
			mbgnd[33][this.charheight+offsety-48]=21;mbgnd[35][this.charheight+offsety-49]=22;mbgnd[34][this.charheight+offsety-47]=21;
			mbgnd[36][this.charheight+offsety-48]=22;mbgnd[35][this.charheight+offsety-46]=21;mbgnd[37][this.charheight+offsety-47]=22;
			mbgnd[54][this.charheight+offsety-67]=21;mbgnd[56][this.charheight+offsety-68]=22;mbgnd[55][this.charheight+offsety-66]=21;
			mbgnd[57][this.charheight+offsety-67]=22;mbgnd[56][this.charheight+offsety-65]=21;mbgnd[58][this.charheight+offsety-66]=22;
			mbgnd[57][this.charheight+offsety-64]=21;mbgnd[59][this.charheight+offsety-65]=22;
			for(x=20;x<41;x++){mbgnd[x+offsetx][this.charheight+offsety-45]=1;mbgnd[x+offsetx][this.charheight+offsety-46]=1;}
			
			mbgnd[46][this.charheight-21]=100;mbgnd[47][this.charheight-21]=101;
			mbgnd[46][this.charheight-20]=102;mbgnd[47][this.charheight-20]=103;
			break;
		}

	}
	
	/**
	 * Walks every cell and draws its bitmap into the off-screen canvas. Cells coded 0 get nothing,
	 * so the green painted by FillCourt shows through.
	 */
	void DrawCourt(){	//Drawing map and Filling data-struc into bitmap
		int x,y;
		for(x=0;x<this.charwidth;x++)
		{
			for(y=0;y<this.charheight;y++)
			{
				// The hole picture spans two cells from its top-left cell 100 and covers the cells
				// coded 101 to 103.
				if(this.mbgnd[x][y]==100){	//Goal cell
					this.holeRdes.left = SurfaceViewGolf.charpix*x;
					this.holeRdes.top = SurfaceViewGolf.charpix*y;
					this.holeRdes.right = SurfaceViewGolf.charpix*x+SurfaceViewGolf.charpix*2;
					this.holeRdes.bottom = SurfaceViewGolf.charpix*y+SurfaceViewGolf.charpix*2;
					this.mBufferedCanvas.drawBitmap(this.bm_hole, this.holeRsrc,this.holeRdes, this.paint);
				}else{
					if(this.mbgnd[x][y]==10 || this.mbgnd[x][y]==12 || this.mbgnd[x][y]==16)
					{ 	//slope cells pushing up or right
						this.greenRdes.left = SurfaceViewGolf.charpix*x;
						this.greenRdes.top = SurfaceViewGolf.charpix*y;
						this.greenRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
						this.greenRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
						this.mBufferedCanvas.drawBitmap(this.bm_green1, this.greenRsrc,this.greenRdes, this.paint);
						
					}else{
						// Codes 11 and 13, the cells pushing down, use green2.
						if(mbgnd[x][y]==11 || mbgnd[x][y]==13)
						{
							this.greenRdes.left = SurfaceViewGolf.charpix*x;
							this.greenRdes.top = SurfaceViewGolf.charpix*y;
							this.greenRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
							this.greenRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
							this.mBufferedCanvas.drawBitmap(this.bm_green2, this.greenRsrc,this.greenRdes, this.paint);
						}
						else
						{
							if(mbgnd[x][y]==18){
								this.sandRdes.left = SurfaceViewGolf.charpix*x;
								this.sandRdes.top = SurfaceViewGolf.charpix*y;
								this.sandRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
								this.sandRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
								this.mBufferedCanvas.drawBitmap(this.bm_sand, this.sandRsrc,this.sandRdes, this.paint);
							}
							else
							{
								// Codes 21 to 24 each select their own corner bitmap.
								if(this.mbgnd[x][y]==21){
									this.wallRdes.left = SurfaceViewGolf.charpix*x;
									this.wallRdes.top = SurfaceViewGolf.charpix*y;
									this.wallRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
									this.wallRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
									this.mBufferedCanvas.drawBitmap(this.bm_wall1, this.wallRsrc, this.wallRdes, this.paint);
								}
								else
								{
									if(mbgnd[x][y]==22){
										this.wallRdes.left = SurfaceViewGolf.charpix*x;
										this.wallRdes.top = SurfaceViewGolf.charpix*y;
										this.wallRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
										this.wallRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
										this.mBufferedCanvas.drawBitmap(this.bm_wall2, this.wallRsrc, this.wallRdes, this.paint);
									}
									else
									{
										if(mbgnd[x][y]==23){
											this.wallRdes.left = SurfaceViewGolf.charpix*x;
											this.wallRdes.top = SurfaceViewGolf.charpix*y;
											this.wallRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
											this.wallRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
											this.mBufferedCanvas.drawBitmap(this.bm_wall3, this.wallRsrc, this.wallRdes, this.paint);
										}
										else
										{
											if(mbgnd[x][y]==24){
												this.wallRdes.left = SurfaceViewGolf.charpix*x;
												this.wallRdes.top = SurfaceViewGolf.charpix*y;
												this.wallRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
												this.wallRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
												this.mBufferedCanvas.drawBitmap(this.bm_wall4, this.wallRsrc, this.wallRdes, this.paint);
											}
											else
											{
												// Each water code from 31 to 35 has its own picture;
												// the physics treats them all alike.
												if(mbgnd[x][y]==31){
													this.waterRdes.left = SurfaceViewGolf.charpix*x;
													this.waterRdes.top = SurfaceViewGolf.charpix*y;
													this.waterRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
													this.waterRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
													this.mBufferedCanvas.drawBitmap(this.bm_water1, this.waterRsrc, this.waterRdes, this.paint);
												}
												else
												{
													if(mbgnd[x][y]==32){
														this.waterRdes.left = SurfaceViewGolf.charpix*x;
														this.waterRdes.top = SurfaceViewGolf.charpix*y;
														this.waterRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
														this.waterRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
														this.mBufferedCanvas.drawBitmap(this.bm_water2, this.waterRsrc, this.waterRdes, this.paint);
													}
													else
													{
														if(mbgnd[x][y]==33){
															this.waterRdes.left = SurfaceViewGolf.charpix*x;
															this.waterRdes.top = SurfaceViewGolf.charpix*y;
															this.waterRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
															this.waterRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
															this.mBufferedCanvas.drawBitmap(this.bm_water3, this.waterRsrc, this.waterRdes, this.paint);
														}
														else
														{
															if(mbgnd[x][y]==34){
																this.waterRdes.left = SurfaceViewGolf.charpix*x;
																this.waterRdes.top = SurfaceViewGolf.charpix*y;
																this.waterRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
																this.waterRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
																this.mBufferedCanvas.drawBitmap(this.bm_water4, this.waterRsrc, this.waterRdes, this.paint);
															}
															else
															{
																if(mbgnd[x][y]==35){
																	this.waterRdes.left = SurfaceViewGolf.charpix*x;
																	this.waterRdes.top = SurfaceViewGolf.charpix*y;
																	this.waterRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
																	this.waterRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
																	this.mBufferedCanvas.drawBitmap(this.bm_water5, this.waterRsrc,this.waterRdes, this.paint);
																}
																else
																{
																	// Fallback: every other nonzero code except the
																	// three covered hole cells gets the plain wall
																	// bitmap, which covers wall codes 1 to 6.
																	if(mbgnd[x][y]!=0 && mbgnd[x][y]!=101 && mbgnd[x][y]!=102 && mbgnd[x][y]!=103)
																	{
																		this.wallRdes.left = SurfaceViewGolf.charpix*x;
																		this.wallRdes.top = SurfaceViewGolf.charpix*y;
																		this.wallRdes.right = SurfaceViewGolf.charpix*x + SurfaceViewGolf.charpix;
																		this.wallRdes.bottom = SurfaceViewGolf.charpix*y + SurfaceViewGolf.charpix;
																		this.mBufferedCanvas.drawBitmap(this.bm_wall, this.wallRsrc,this.wallRdes, this.paint);																	
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}							
					}
				}												
			}
		}
	}
	
	void EraseCourt(){		// Erase data-struc
		int x;
		int y;
		// Zeroes every cell, because FillCourt writes only the cells its court uses and relies on
		// the rest being open.
		for(x=0;x<this.charwidth;x++)
		{
			for(y=0;y<this.charheight;y++)
			{
				mbgnd[x][y]=0;
			}
		}
	}
	
	void AutoBallSpeed(){		// Hits the ball with the computer's preset speed for this court
		// Presets are in tenths of a cell per frame. With charpix 18, an autobally value of -2.5
		// becomes -4.5 px per frame. Unlike a touch shot, no cap at 7 is applied.
		this.ballspeedx=this.autoballx[this.court-1][this.autoballcounter]*(SurfaceViewGolf.charpix/10F); //en.power configuration
		this.ballspeedy=this.autobally[this.court-1][this.autoballcounter]*(SurfaceViewGolf.charpix/10F);
		// Post-increment, so the next stop reads the next column. The counter returns to 0 only
		// when RedrawCourt hands a court to the computer.
		this.autoballcounter++;
	}

	@Override
	protected void onDetachedFromWindow(){	//the game view is discarded: free the last sound
		super.onDetachedFromWindow();
		// Releasing frees the player, and setting the field to null means a later sound call does
		// not touch the released instance.
		if(this.mp != null)
		{
			this.mp.release();
			this.mp=null;
		}
	}

	/**
	 * Plays one effect and cuts off the previous one: the old player is reset and released before
	 * a new one is created. Callers use 0 on a wall bounce, 1 when the ball is holed, 2 on a hit,
	 * 3 in water and 4 at game end.
	 */
	public void sound(int soundIndex){
		if(this.mp != null)
		{
			this.mp.reset();
			this.mp.release();
		}
		
		switch(soundIndex){
		case 0:
			this.mp=MediaPlayer.create(this.con, R.raw.kopp);
			break;
		case 1:
			this.mp=MediaPlayer.create(this.con, R.raw.lyukban);
			break;
		case 2:
			this.mp=MediaPlayer.create(this.con, R.raw.suhint);
			break;
		case 3:
			this.mp=MediaPlayer.create(this.con, R.raw.klutty);
			break;
		case 4:
			this.mp=MediaPlayer.create(this.con, R.raw.vege);
			break;
		}
		// MediaPlayer.create returns a player that is already prepared, so start can follow
		// directly.
		this.mp.start();
	}
	
}
