package heartbeat;

/**
 * A party that consumes heartbeats; HeartBeatController records them only when one is registered.
 */
public interface HeartBeatConsumer {}
