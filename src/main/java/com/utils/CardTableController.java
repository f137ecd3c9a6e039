/*
 * Replays a fixed card game script: it builds JSON event messages from parallel arrays and posts
 * them to PlayingActivity's static game handler. The seat move methods and sendTrickEnd read the
 * entry at index in their arrays, one entry per trick. nextTurn walks a separate 52-entry seat
 * list through turnIndex. trickTurns is shared by nextTurn, sendTrickEnd and isTrickComplete, so a
 * trick counts as complete only after enough nextTurn calls since the last sendTrickEnd.
 */
package com.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.welritia.kalinitidi.PlayingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardTableController {

	// Counts turns since the last trick end; reset to 0 by sendTrickEnd
	public int trickTurns = 1;
	/**
	 * Position in turnSeats. nextTurn increments it before reading, so the first seat it announces
	 * comes from entry 1.
	 */
	public int turnIndex = 0;
	
	/**
	 * Cards played by seat 2, one per trick. seat3Cards and seat4Cards use the same layout, and
	 * all three share their index with cardSuits.
	 */
	String[] seat2Cards = {
			"S-3-0",
			"F-14-0",
			"F-12-0",
			"K-4-0",
			"S-12-0",
			"L-11-0",
			"K-9-0",
			"K-13-0",
			"F-11-0",
			"K-11-1",
			"L-12-1",
			"L-10-1",
			"F-11-1"
	};
	
	String[] seat3Cards = {
			"S-4-0",
			"F-11-0",
			"F-13-0",
			"K-5-0",
			"S-11-0",
			"L-5-0",
			"K-11-0",
			"F-13-1",
			"F-13-0",
			"K-11-0",
			"K-8-0",
			"K-14-1",
			"K-9-1"
	};
	
	String[] seat4Cards = {
			"S-5-0",
			"F-9-0",
			"F-3-0",
			"K-3-0",
			"S-10-0",
			"L-14-0",
			"K-13-0",
			"L-10-0",
			"F-9-1",
			"K-12-0",
			"L-14-0",
			"L-14-1",
			"K-12-1"
	};

	/**
	 * Sent as "cs" next to the card, looked up with the same trick index as the seat arrays.
	 */
	public String[] cardSuits = {
			"S",
			"F",
			"F",
			"K",
			"S",
			"L",
			"S",
			"S",
			"F",
			"K",
			"L",
			"S",
			"K"
	};

	/**
	 * Trick-end tables of 13 entries, read at one shared index by sendTrickEnd; the four meldType
	 * arrays become the four elements of "m" in A, B, C, D order.
	 */
	int[] trickWinners = {1,2,1,1,1,4,1,2,1,4,1,3,1};
	int[] handCodes = {1,1,2,3,2,4,5,3,6,4,7,8,9};
	/**
	 * 52 seats, four per trick over 13 tricks; nextTurn reads one per call.
	 */
	int[] turnSeats = {1,2,3,4,1,2,3,4,2,3,4,1,1,2,3,4,1,2,3,4,1,2,3,4,4,1,2,3,1,2,3,4,2,3,4,1,1,2,3,4,4,1,2,3,1,2,3,4,3,4,1,2};
	int[] meldTypeA = {0,1,1,1,1,1,1,1,1,1,1,1,1};
	int[] meldTypeB = {1,0,0,0,1,0,1,1,1,1,1,1,1};
	int[] meldTypeC = {0,0,0,0,0,0,0,1,0,1,0,1,1};
	int[] meldTypeD = {0,0,0,1,0,1,1,0,2,0,2,2,2};

	public CardTableController(Activity act) {
		
	}
	
	/**
	 * Wraps the move under "data" with event name "TOC" and posts it as MSG_CARD_MOVE. An index
	 * outside 0 to 12 throws inside the try, so the stack trace is printed and nothing is sent.
	 */
	public void sendMoveSeat2(int index) {
		try {
			JSONObject data = new JSONObject();
			data.put("type", "move");
			data.put("seat", 2);
			data.put("time_out", 0);
			data.put("card", seat2Cards[index]);
			data.put("cs", cardSuits[index]);

			JSONObject dataObj = new JSONObject();
			dataObj.put("data", data);
			dataObj.put("en", "TOC");
			
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_CARD_MOVE;
			msg.obj = dataObj;
			// Read at call time, so messages are dropped silently while the static handler is
			// unset.
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void sendMoveSeat4(int index) {
		try {
			JSONObject data = new JSONObject();
			data.put("type", 30000);
			data.put("seat", 4);
			data.put("time_out", 0);
			data.put("card", seat4Cards[index]);
			data.put("cs", cardSuits[index]);

			JSONObject dataObj = new JSONObject();
			dataObj.put("data", data);
			dataObj.put("en", "TOC");
			
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_CARD_MOVE;
			msg.obj = dataObj;
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Resetting to 0 means four nextTurn calls are needed before isTrickComplete is true again;
	 * the first trick starts at 1, so it needs only three.
	 */
	public void sendTrickEnd(int index) {
		trickTurns = 0;
		try {
			JSONArray meldArray = new JSONArray();
			meldArray.put(meldTypeA[index]);
			meldArray.put(meldTypeB[index]);
			meldArray.put(meldTypeC[index]);
			meldArray.put(meldTypeD[index]);

			JSONObject data = new JSONObject();
			data.put("w", trickWinners[index]);
			data.put("hc", handCodes[index]);
			data.put("m", meldArray);

			JSONObject dataObj = new JSONObject();
			dataObj.put("data", data);
			dataObj.put("en", "WOR");
			
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_TRICK_END;
			msg.obj = dataObj;
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void sendMoveSeat3(int index) {
		try {
			JSONObject data = new JSONObject();
			data.put("type", 30000);
			data.put("seat", 3);
			data.put("time_out", 0);
			data.put("card", seat3Cards[index]);
			data.put("cs", cardSuits[index]);

			JSONObject dataObj = new JSONObject();
			dataObj.put("data", data);
			dataObj.put("en", "TOC");
			
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_CARD_MOVE;
			msg.obj = dataObj;
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void nextTurn(int index) {
		trickTurns++;
		turnIndex++;
		// 52 is the length of turnSeats, so from here on the end-of-tutorial message is sent
		// instead of reading past the array; trickTurns still rises on these calls.
		if (turnIndex >= 52) {
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_TUTORIAL_END;
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
			return;
		}
		
		DebugLog.log("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT::: " + turnIndex + ",,,,, INDEX:: " + index);
		try {
			JSONObject data = new JSONObject();
			data.put("hs", 0);
			data.put("time", 40000);
			data.put("sf", 0);
			// Example: the third nextTurn call makes turnIndex 3 and announces turnSeats[3], which
			// is seat 4.
			data.put("seat", turnSeats[turnIndex]);

			JSONObject dataObj = new JSONObject();
			dataObj.put("data", data);
			dataObj.put("en", "PT");
			
			Message msg = new Message();
			msg.what = PlayingActivity.MSG_TURN;
			msg.obj = dataObj;
			Handler handler = PlayingActivity.gameHandler;
			if (handler != null)
				handler.sendMessage(msg);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * trickTurns only rises or resets to 0, so a count that passes 4 without a sendTrickEnd never
	 * matches again.
	 */
	public boolean isTrickComplete() {
		return (trickTurns == 4);
	}

}
