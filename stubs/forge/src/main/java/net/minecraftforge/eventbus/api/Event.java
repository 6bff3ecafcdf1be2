// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Unlike Forge, any event may be canceled here.
	 */
	public void setCanceled(boolean cancel) {
		this.canceled = cancel;
	}
}
