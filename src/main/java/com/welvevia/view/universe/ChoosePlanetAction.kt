package com.welvevia.view.universe

/**
 * Supplies [planetCell] with the gift of [ticket] (gift id 0 when the ticket has none); the ticket
 * flies to the planet once the server took the supply. [tempPlanetCell] is the planet the ticket
 * lands on, normally the same cell.
 */
internal suspend fun ChoosePlanetAction(fragment: RoomUniverseDialogFragment, planetCell: UniversePlanetCell, ticket: TicketCell, tempPlanetCell: UniversePlanetCell) {
    fragment.choosePlanet(if (tempPlanetCell.starId == planetCell.starId) tempPlanetCell else planetCell, ticket)
}
