/*
 * A fixed name with a count that starts at zero and grows by one on each increment; it is saved
 * along with TrainingModel.
 */
package ixnelin.training;

import java.io.Serializable;

/**
 * A named counter of the training.
 */
public class TrainingStatsElement implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String name;
	private int counter = 0;

	public TrainingStatsElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getCounter() {
		return counter;
	}

	public void increment() {
		counter++;
	}
}
