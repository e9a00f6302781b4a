// Stand-in for Forge 47's FMLClientSetupEvent (not Forge): keeps the work for the game to run after setup.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here; Forge returns a CompletableFuture for the queued work.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
