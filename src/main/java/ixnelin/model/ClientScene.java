package ixnelin.model;

import ixnelin.training.TrainingModel;

/**
 * One picture of the field: the players, left team at 0-10 and right team at 11-21, the ball and
 * the game condition.
 */
public class ClientScene {

	/**
	 * The constructor fills all 22 slots, so no player is ever null.
	 */
	public SoccerObject[] player = new SoccerObject[22];
	public SoccerObject ball = new SoccerObject();
	public int time = 0;
	public PlayMode.PLAY_MODE pmode = PlayMode.PLAY_MODE.BEFORE_KICK_OFF;
	public int scoreLeft = 0;
	public int scoreRight = 0;

	public ClientScene() {
		for (int i = 0; i < player.length; i++) {
			player[i] = new SoccerObject();
		}
	}

	/**
	 * A new scene with each object at its start position in tm and tm's start play mode.
	 */
	public static ClientScene createScene(TrainingModel tm) {
		// A fresh scene, so time and both scores stay at 0.
		ClientScene scene = new ClientScene();
		// Index 22 is the ball, as in TrainingModel; tm must hold all 23 settings.
		for (int i = 0; i < 23; i++) {
			SoccerObject o = i < 22 ? scene.player[i] : scene.ball;
			o.x = tm.objectTrainingModel[i].startX;
			o.y = tm.objectTrainingModel[i].startY;
		}
		scene.pmode = tm.startPlayMode;
		return scene;
	}
}
