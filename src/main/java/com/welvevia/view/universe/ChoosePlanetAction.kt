package com.welvevia.view.universe

import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * Gift id falls back to 0 when the ticket has no gift info.
 */
internal suspend fun ChoosePlanetAction(fragment: RoomUniverseDialogFragment, planetCell: UniversePlanetCell, ticket: TicketCell, tempPlanetCell: UniversePlanetCell) {
    // Planet choice is turned off while the supply request is pending and turned back on whether
    // or not it succeeded.
    setPlanetChooseEnabled(fragment, false)
    val result = getViewModel(fragment).startSupply(planetCell.starId, ticket.giftInfo?.giftId ?: 0)
    if (result) {
        val ticketLocationList = ticket.centerLocation
        val planetLocationList: MutableList<Int> = planetCell.centerLocation
        // Lands the ticket 30dp below the planet centre.
        planetLocationList[1] += 30.dpToPxInt()
        flyTicketToPlanet(fragment, ticketLocationList[0], ticketLocationList[1], planetLocationList[0], planetLocationList[1], ticket, tempPlanetCell)
    }
    setPlanetChooseEnabled(fragment, true)
}
