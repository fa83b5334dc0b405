package com.talnonex.blink.utils.liveview

/**
 * A Command to be sent to LiveWidget which takes two parameters, CommandType and Command ID.
 *
 * Please note that the CommandId parameter is passed into the constructors for InlineCommand and SessionCommand
 */
sealed class LiveViewCommand(
    val commandType: LiveViewImmiDataFlag,
    val commandId: Int,
) {
    open class InlineCommand(commandId: Int) : LiveViewCommand(LiveViewImmiDataFlag.INLINE_COMMAND, commandId)
    open class SessionCommand(commandId: Int) : LiveViewCommand(LiveViewImmiDataFlag.SESSION_COMMAND, commandId)
    /**
     * Flag number of the command type, e.g. 20 for every InlineCommand and 23 for every
     * SessionCommand.
     */
    val commandTypeId: Int get() = commandType.id
    object LightsOn : InlineCommand(1)
    object LightsOff : InlineCommand(2)
    object RosieMove : InlineCommand(3)
    object RosieStop : InlineCommand(4)
    object RosieGoHome : InlineCommand(5)
    object RosieSetHome : InlineCommand(6)
    object Rosie360 : InlineCommand(7)
    object SirenOn : InlineCommand(8)
    object SirenOff : InlineCommand(9)

    /**
     * Session ids are numbered apart from inline ids, so it takes the type and the id together to
     * tell commands apart; StartAudio and RosieMove both use 3.
     */
    object StartAudio : SessionCommand(3)
    object StopAudio : SessionCommand(4)
    object SaveClip : SessionCommand(1)
    object DiscardClip : SessionCommand(2)
    object ToggleExtended : SessionCommand(5)
}
