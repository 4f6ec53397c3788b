package ixnelin.model;

/**
 * The soccer server's play modes.
 */
public class PlayMode {

	/**
	 * The order matters: a mode's ordinal picks its counter in TrainingModel, and saved models
	 * keep counters by position.
	 */
	public enum PLAY_MODE {
		BEFORE_KICK_OFF, TIME_OVER, PLAY_ON, KICK_OFF_L, KICK_OFF_R, KICK_IN_L, KICK_IN_R,
		FREE_KICK_L, FREE_KICK_R, CORNER_KICK_L, CORNER_KICK_R, GOAL_KICK_L, GOAL_KICK_R, GOAL_L,
		GOAL_R, DROP_BALL, OFFSIDE_L, OFFSIDE_R
	}

	/** All play modes, in order. */
	public static final PLAY_MODE[] allPlayModes = PLAY_MODE.values();
}
